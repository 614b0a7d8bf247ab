/*
 * Builds a new DarkSkyMapper on every get call. It pulls the WeatherTimeCache from the injected
 * provider at that moment, so the mapper shares whatever that provider returns.
 */
package app.weather.mapper;

import app.weather.cache.WeatherTimeCache;
import javax.inject.Provider;

public final class DarkSkyMapperProvider implements Provider {
    public final Provider<WeatherTimeCache> timeDataStoreProvider;

    public DarkSkyMapperProvider(Provider<WeatherTimeCache> timeDataStoreProvider) {
        this.timeDataStoreProvider = timeDataStoreProvider;
    }

    @Override
    public DarkSkyMapper get() {
        return new DarkSkyMapper(this.timeDataStoreProvider.get());
    }
}
