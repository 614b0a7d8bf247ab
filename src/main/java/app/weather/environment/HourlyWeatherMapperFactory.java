package app.weather.environment;

import app.weather.cache.WeatherTimeCache;

import app.weather.type.WeatherTypeHolder;

/**
 * Each get() returns a new HourlyWeatherMapper from the providers' current summary mapper and time
 * cache.
 */
public final class HourlyWeatherMapperFactory implements n.a.a {
    public final n.a.a<WeatherTypeHolder> weatherSummaryMapperProvider;
    public final n.a.a<WeatherTimeCache> timeDataStoreProvider;

    public HourlyWeatherMapperFactory(n.a.a<WeatherTypeHolder> weatherSummaryMapperProvider,
            n.a.a<WeatherTimeCache> timeDataStoreProvider) {
        this.weatherSummaryMapperProvider = weatherSummaryMapperProvider;
        this.timeDataStoreProvider = timeDataStoreProvider;
    }

    @Override
    public Object get() {
        WeatherTypeHolder weatherSummaryMapper = weatherSummaryMapperProvider.get();
        WeatherTimeCache timeDataStore = timeDataStoreProvider.get();
        return new HourlyWeatherMapper(weatherSummaryMapper, timeDataStore);
    }
}
