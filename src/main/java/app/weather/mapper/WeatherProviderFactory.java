package app.weather.mapper;

import app.weather.cache.WeatherTimeCache;

/**
 * Holds only the time cache it was given and adds no behaviour.
 */
public final class WeatherProviderFactory {
    public final WeatherTimeCache timeDataStore;

    public WeatherProviderFactory(WeatherTimeCache timeDataStore) {
        this.timeDataStore = timeDataStore;
    }

}
