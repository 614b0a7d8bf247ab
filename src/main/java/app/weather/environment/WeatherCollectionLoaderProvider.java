/*
 * Injection factory that creates a new WeatherCollectionLoader on every get, from the preferences
 * store and weather repository its two providers supply at that moment.
 */
package app.weather.environment;

import app.weather.cache.store.PreferencesStore;
import app.weather.repository.WeatherRepository;
import javax.inject.Provider;

public final class WeatherCollectionLoaderProvider implements Provider {
    public final Provider<PreferencesStore> preferencesDataStoreProvider;
    public final Provider<WeatherRepository> weatherCollectionRepositoryProvider;

    public WeatherCollectionLoaderProvider(Provider<PreferencesStore> preferencesDataStoreProvider, Provider<WeatherRepository> weatherCollectionRepositoryProvider) {
        this.preferencesDataStoreProvider = preferencesDataStoreProvider;
        this.weatherCollectionRepositoryProvider = weatherCollectionRepositoryProvider;
    }

    @Override
    public Object get() {
        PreferencesStore preferencesStore = this.preferencesDataStoreProvider.get();
        WeatherRepository weatherRepository = this.weatherCollectionRepositoryProvider.get();
        return new WeatherCollectionLoader(preferencesStore, weatherRepository);
    }
}
