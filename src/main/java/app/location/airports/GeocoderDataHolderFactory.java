/*
 * Injection provider that wraps the ForecastSource from its provider in a new GeocoderDataHolder
 * on every get() call.
 */
package app.location.airports;

import app.weather.cache.ForecastSource;
import javax.inject.Provider;

public final class GeocoderDataHolderFactory implements Provider {
    public final Provider<ForecastSource> geocoderDataStoreProvider;

    public GeocoderDataHolderFactory(Provider<ForecastSource> provider) {
        this.geocoderDataStoreProvider = provider;
    }

    @Override
    public Object get() {
        return new GeocoderDataHolder(this.geocoderDataStoreProvider.get());
    }
}
