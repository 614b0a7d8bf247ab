/*
 * Dependency provider for DarkSkyWeatherRepository that holds one Provider for each constructor
 * argument.
 */
package app.weather.repository;

import app.weather.api.WeatherApi;
import app.weather.cache.WeatherTimeCache;
import app.weather.cache.persist.WeatherCacheManager;
import app.weather.cache.store.PreferencesStore;
import app.weather.mapper.DarkSkyMapper;
import javax.inject.Provider;

/**
 * Each get() builds a new DarkSkyWeatherRepository from what the providers give at that moment.
 */
public final class DarkSkyWeatherRepositoryFactory implements Provider<DarkSkyWeatherRepository> {
    /**
     * Providers are kept instead of values, so nothing is asked for until get() runs. Whether two
     * repositories share a cache or API depends on what each provider returns.
     */
    public final Provider<WeatherTimeCache> timeDataSource;
    public final Provider<WeatherCacheManager> weatherCacheDataStore;
    public final Provider<WeatherApi> weatherApi;
    public final Provider<DarkSkyMapper> darkSkyMapper;
    public final Provider<PreferencesStore> preferencesDataStore;

    public DarkSkyWeatherRepositoryFactory(Provider<WeatherTimeCache> timeDataSource, Provider<WeatherCacheManager> weatherCacheDataStore, Provider<WeatherApi> weatherApi, Provider<DarkSkyMapper> darkSkyMapper, Provider<PreferencesStore> preferencesDataStore) {
        this.timeDataSource = timeDataSource;
        this.weatherCacheDataStore = weatherCacheDataStore;
        this.weatherApi = weatherApi;
        this.darkSkyMapper = darkSkyMapper;
        this.preferencesDataStore = preferencesDataStore;
    }

    @Override
    public DarkSkyWeatherRepository get() {
        // The time cache comes first and the cache manager second, matching the repository
        // constructor, which hands both to the base class.
        return new DarkSkyWeatherRepository(this.timeDataSource.get(), this.weatherCacheDataStore.get(), this.weatherApi.get(), this.darkSkyMapper.get(), this.preferencesDataStore.get());
    }
}
