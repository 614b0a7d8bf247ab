package app.data.settings;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class PreferencesStoreFactory implements Provider {
    public final Provider<e.g.c.j_2> analyticsProvider;
    public final Provider<SharedPreferences> preferencesProvider;

    public PreferencesStoreFactory(Provider<SharedPreferences> provider, Provider<e.g.c.j_2> provider2) {
        this.preferencesProvider = provider;
        this.analyticsProvider = provider2;
    }

    @Override
    public WeatherPreferences get() {
        SharedPreferences sharedPreferences = this.preferencesProvider.get();
        e.g.c.j_2 jsonMapper = this.analyticsProvider.get();
        return new WeatherPreferences(sharedPreferences, jsonMapper);
    }
}
