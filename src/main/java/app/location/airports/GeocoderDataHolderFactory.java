package app.location.airports;

import app.weather.cache.ForecastSource;
import n.a.a;

/**
 * Creates a new GeocoderDataHolder on each get(), using the provider's current source.
 */
public final class GeocoderDataHolderFactory implements a {
    public final a<ForecastSource> geocoderDataStoreProvider;

    public GeocoderDataHolderFactory(a<ForecastSource> provider) {
        this.geocoderDataStoreProvider = provider;
    }

    @Override
    public Object get() {
        return new GeocoderDataHolder(this.geocoderDataStoreProvider.get());
    }
}
