package app.location.airports;

import app.weather.cache.store.PreferencesStore;
import n.a.a;

/**
 * Creates a new WeatherUnitsPreferences on every get(), using the provider's current store.
 */
public final class WeatherUnitsPreferencesFactory implements a {
    public final a<PreferencesStore> preferencesDataStoreProvider;

    public WeatherUnitsPreferencesFactory(a<PreferencesStore> provider) {
        this.preferencesDataStoreProvider = provider;
    }

    @Override
    public Object get() {
        return new WeatherUnitsPreferences(this.preferencesDataStoreProvider.get());
    }
}
