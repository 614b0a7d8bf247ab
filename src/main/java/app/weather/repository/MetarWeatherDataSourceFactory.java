/*
 * Dependency provider for MetarWeatherDataSource. It holds one Provider for each of the six
 * constructor arguments, and on each get() it asks every one of them for a value.
 */
package app.weather.repository;

import app.location.airports.AirportsRepository;
import app.weather.api.WeatherApi;
import app.weather.cache.WeatherTimeCache;
import app.weather.cache.persist.WeatherCacheManager;
import app.weather.mapper.ValueSelector;
import app.weather.parser.NoOpParser;
import javax.inject.Provider;

/**
 * Each get() builds a new MetarWeatherDataSource from what the providers give at that moment.
 */
public final class MetarWeatherDataSourceFactory implements Provider<MetarWeatherDataSource> {
    /**
     * Providers are kept instead of values, so nothing is created until get() runs. Whether
     * repeated sources share a cache, API or airports repository depends on what each provider
     * returns.
     */
    public final Provider<WeatherCacheManager> weatherCacheDataStore;
    public final Provider<AirportsRepository> airportsRepository;
    public final Provider<WeatherTimeCache> timeDataSource;
    public final Provider<WeatherApi> weatherApi;
    public final Provider<NoOpParser> metarDtoParser;
    public final Provider<ValueSelector> metarMapper;

    public MetarWeatherDataSourceFactory(Provider<WeatherCacheManager> weatherCacheDataStore, Provider<AirportsRepository> airportsRepository, Provider<WeatherTimeCache> timeDataSource, Provider<WeatherApi> weatherApi, Provider<NoOpParser> metarDtoParser, Provider<ValueSelector> metarMapper) {
        this.weatherCacheDataStore = weatherCacheDataStore;
        this.airportsRepository = airportsRepository;
        this.timeDataSource = timeDataSource;
        this.weatherApi = weatherApi;
        this.metarDtoParser = metarDtoParser;
        this.metarMapper = metarMapper;
    }

    @Override
    public MetarWeatherDataSource get() {
        // Arguments follow this constructor's order, with the cache manager first and the time
        // cache third. The DarkSky and OpenWeatherMap factories pass the time cache first.
        return new MetarWeatherDataSource(this.weatherCacheDataStore.get(), this.airportsRepository.get(), this.timeDataSource.get(), this.weatherApi.get(), this.metarDtoParser.get(), this.metarMapper.get());
    }
}
