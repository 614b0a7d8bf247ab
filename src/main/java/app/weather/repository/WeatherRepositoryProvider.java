/*
 * Creates a new WeatherRepository on each get. It pulls all five dependencies from their own
 * injected providers at that moment, in constructor order: loader cache, cache manager, time
 * cache, repository selector and preferences store. Whether the dependencies are shared or fresh
 * depends on those providers. The jobExecutorProvider field feeds the downloadWeatherJobExecutor
 * parameter.
 */
package app.weather.repository;

import app.weather.cache.loader.WeatherCache;
import app.weather.cache.WeatherTimeCache;
import app.weather.cache.persist.WeatherCacheManager;
import app.weather.cache.store.PreferencesStore;
import javax.inject.Provider;

public final class WeatherRepositoryProvider implements Provider {
    public final Provider<WeatherCache> jobExecutorProvider;
    public final Provider<WeatherCacheManager> weatherCacheDataStoreProvider;
    public final Provider<WeatherTimeCache> timeDataStoreProvider;
    public final Provider<WeatherRepositorySelector> weatherProviderRepositoryFactoryProvider;
    public final Provider<PreferencesStore> preferencesDataStoreProvider;

    /**
     * The constructor only stores the providers, so building this provider never creates any
     * dependency.
     */
    public WeatherRepositoryProvider(Provider<WeatherCache> jobExecutorProvider, Provider<WeatherCacheManager> weatherCacheDataStoreProvider, Provider<WeatherTimeCache> timeDataStoreProvider, Provider<WeatherRepositorySelector> weatherProviderRepositoryFactoryProvider, Provider<PreferencesStore> preferencesDataStoreProvider) {
        this.jobExecutorProvider = jobExecutorProvider;
        this.weatherCacheDataStoreProvider = weatherCacheDataStoreProvider;
        this.timeDataStoreProvider = timeDataStoreProvider;
        this.weatherProviderRepositoryFactoryProvider = weatherProviderRepositoryFactoryProvider;
        this.preferencesDataStoreProvider = preferencesDataStoreProvider;
    }

    @Override
    public WeatherRepository get() {
        // Every get resolves each provider again, so repositories from separate calls share
        // dependencies only if those providers return the same instances.
        final WeatherRepository weatherRepository = new WeatherRepository(
                this.jobExecutorProvider.get(),
                this.weatherCacheDataStoreProvider.get(),
                this.timeDataStoreProvider.get(),
                this.weatherProviderRepositoryFactoryProvider.get(),
                this.preferencesDataStoreProvider.get());
        return weatherRepository;
    }
}
