/*
 * Injection provider that builds a new HourlyWeatherMapper on every get() from one
 * WeatherTypeHolder and one WeatherTimeCache taken from its providers.
 */
package app.weather.environment;

import app.weather.cache.WeatherTimeCache;

import app.weather.type.WeatherTypeHolder;

public final class HourlyWeatherMapperFactory implements javax.inject.Provider {
    public final javax.inject.Provider<WeatherTypeHolder> weatherSummaryMapperProvider;
    public final javax.inject.Provider<WeatherTimeCache> timeDataStoreProvider;

    public HourlyWeatherMapperFactory(javax.inject.Provider<WeatherTypeHolder> weatherSummaryMapperProvider,
            javax.inject.Provider<WeatherTimeCache> timeDataStoreProvider) {
        this.weatherSummaryMapperProvider = weatherSummaryMapperProvider;
        this.timeDataStoreProvider = timeDataStoreProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached here, so repeated get() calls yield distinct mappers that share
        // dependencies only if the bound providers return shared instances.
        WeatherTypeHolder weatherSummaryMapper = weatherSummaryMapperProvider.get();
        WeatherTimeCache timeDataStore = timeDataStoreProvider.get();
        return new HourlyWeatherMapper(weatherSummaryMapper, timeDataStore);
    }
}
