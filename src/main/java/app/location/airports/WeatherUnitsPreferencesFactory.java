/*
 * Injection provider that builds a new WeatherUnitsPreferences around the PreferencesStore from
 * its provider on every get() call.
 */
package app.location.airports;

import app.weather.cache.store.PreferencesStore;
import javax.inject.Provider;

public final class WeatherUnitsPreferencesFactory implements Provider {
    public final Provider<PreferencesStore> preferencesDataStoreProvider;

    public WeatherUnitsPreferencesFactory(Provider<PreferencesStore> provider) {
        this.preferencesDataStoreProvider = provider;
    }

    @Override
    public Object get() {
        return new WeatherUnitsPreferences(this.preferencesDataStoreProvider.get());
    }
}
