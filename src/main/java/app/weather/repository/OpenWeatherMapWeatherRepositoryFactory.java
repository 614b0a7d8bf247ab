/*
 * Builds the OpenWeatherMap weather repository for dependency injection from five injected
 * providers: time cache, weather cache manager, weather API, mapper factory and preferences store.
 * The constructor only stores the providers and resolves none of them. So creating this factory
 * never touches the dependencies; they are first requested inside get().
 */
package app.weather.repository;

import app.weather.api.WeatherApi;
import app.weather.cache.WeatherTimeCache;
import app.weather.cache.persist.WeatherCacheManager;
import app.weather.cache.store.PreferencesStore;
import app.weather.mapper.WeatherProviderFactory;
import javax.inject.Provider;

/**
 * Each get() builds a new OpenWeatherMapWeatherRepository from what the providers give at that moment.
 */
public final class OpenWeatherMapWeatherRepositoryFactory implements Provider<OpenWeatherMapWeatherRepository> {
    public final Provider<WeatherTimeCache> timeDataSource;
    public final Provider<WeatherCacheManager> weatherCacheDataStore;
    public final Provider<WeatherApi> weatherApi;
    public final Provider<WeatherProviderFactory> openWeatherMapMapper;
    public final Provider<PreferencesStore> preferencesDataStore;

    public OpenWeatherMapWeatherRepositoryFactory(Provider<WeatherTimeCache> timeDataSource, Provider<WeatherCacheManager> weatherCacheDataStore, Provider<WeatherApi> weatherApi, Provider<WeatherProviderFactory> openWeatherMapMapper, Provider<PreferencesStore> preferencesDataStore) {
        this.timeDataSource = timeDataSource;
        this.weatherCacheDataStore = weatherCacheDataStore;
        this.weatherApi = weatherApi;
        this.openWeatherMapMapper = openWeatherMapMapper;
        this.preferencesDataStore = preferencesDataStore;
    }

    @Override
    public OpenWeatherMapWeatherRepository get() {
        // Each call asks every provider once. Whether two repositories end up sharing a cache or
        // API instance is therefore decided by those providers, not here.
        return new OpenWeatherMapWeatherRepository(this.timeDataSource.get(), this.weatherCacheDataStore.get(), this.weatherApi.get(), this.openWeatherMapMapper.get(), this.preferencesDataStore.get());
    }
}
