/*
 * Builds a new WeatherProviderFactory on every get, taking the WeatherTimeCache from the injected
 * provider at that moment.
 */
package app.weather.mapper;

import app.weather.cache.WeatherTimeCache;
import javax.inject.Provider;

public final class WeatherProviderFactoryProvider implements Provider {
    public final Provider<WeatherTimeCache> timeDataStoreProvider;

    public WeatherProviderFactoryProvider(Provider<WeatherTimeCache> timeDataStoreProvider) {
        this.timeDataStoreProvider = timeDataStoreProvider;
    }

    @Override
    public WeatherProviderFactory get() {
        return new WeatherProviderFactory(this.timeDataStoreProvider.get());
    }
}
