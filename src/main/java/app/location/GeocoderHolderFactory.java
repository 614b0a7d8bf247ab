/*
 * Dagger-style Provider. Each get() pulls a LocationSource from the injected provider at that
 * moment and wraps it in a new GeocoderHolder; construction only stores the provider.
 */
package app.location;

import app.scene.data.LocationSource;

import javax.inject.Provider;

public final class GeocoderHolderFactory implements Provider {
    public final Provider<LocationSource> geocoderRepositoryProvider;

    public GeocoderHolderFactory(Provider<LocationSource> provider) {
        this.geocoderRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        Provider<LocationSource> provider = this.geocoderRepositoryProvider;
        LocationSource locationSource = provider.get();
        return new GeocoderHolder(locationSource);
    }
}
