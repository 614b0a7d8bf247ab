/*
 * Creates a new WeatherPreferences on each get call from the shared preferences and a Gson
 * instance, each fetched from its provider at that time.
 */
package app.data.settings;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class PreferencesStoreFactory implements Provider {
    /**
     * Supplies the Gson instance, which becomes the second WeatherPreferences constructor
     * argument.
     */
    public final Provider<com.google.gson.Gson> analyticsProvider;
    public final Provider<SharedPreferences> preferencesProvider;

    public PreferencesStoreFactory(Provider<SharedPreferences> provider, Provider<com.google.gson.Gson> provider2) {
        this.preferencesProvider = provider;
        this.analyticsProvider = provider2;
    }

    @Override
    public WeatherPreferences get() {
        SharedPreferences sharedPreferences = this.preferencesProvider.get();
        com.google.gson.Gson jsonMapper = this.analyticsProvider.get();
        return new WeatherPreferences(sharedPreferences, jsonMapper);
    }
}
