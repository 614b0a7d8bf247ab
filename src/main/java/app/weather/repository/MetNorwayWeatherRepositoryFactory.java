/*
 * Builds a new MetNorwayWeatherRepository on each get() call. Each of the five providers is
 * resolved at that moment, in constructor order, so the repository receives whatever instances the
 * providers hand out then.
 */
package app.weather.repository;

import app.weather.cache.WeatherTimeCache;
import app.weather.cache.persist.WeatherCacheManager;
import app.weather.api.WeatherApi;
import app.weather.mapper.MetNorwayIntervalParser;
import app.weather.parser.XmlNodeReader;
import javax.inject.Provider;

public final class MetNorwayWeatherRepositoryFactory implements Provider<MetNorwayWeatherRepository> {
    public final Provider<WeatherTimeCache> timeDataSource;

    public final Provider<WeatherCacheManager> weatherCacheDataStore;

    public final Provider<WeatherApi> weatherApi;

    public final Provider<XmlNodeReader> metNorwayDtoParser;

    public final Provider<MetNorwayIntervalParser> metNorwayMapper;

    /**
     * Providers are stored unresolved, and nothing is created before get().
     */
    public MetNorwayWeatherRepositoryFactory(Provider<WeatherTimeCache> timeDataSource, Provider<WeatherCacheManager> weatherCacheDataStore, Provider<WeatherApi> weatherApi, Provider<XmlNodeReader> metNorwayDtoParser, Provider<MetNorwayIntervalParser> metNorwayMapper) {
        this.timeDataSource = timeDataSource;
        this.weatherCacheDataStore = weatherCacheDataStore;
        this.weatherApi = weatherApi;
        this.metNorwayDtoParser = metNorwayDtoParser;
        this.metNorwayMapper = metNorwayMapper;
    }

    @Override
    public MetNorwayWeatherRepository get() {
        // A provider returning null fails here through the repository constructor's null checks.
        return new MetNorwayWeatherRepository(this.timeDataSource.get(), this.weatherCacheDataStore.get(), this.weatherApi.get(), this.metNorwayDtoParser.get(), this.metNorwayMapper.get());
    }
}
