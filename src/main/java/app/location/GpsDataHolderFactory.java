/*
 * Provider that builds a new GpsDataHolder on every get(). The LocationProvider is fetched from
 * the injected provider at that call, not when the factory is created.
 */
package app.location;

import app.data.settings.LocationProvider;

import javax.inject.Provider;

public final class GpsDataHolderFactory implements Provider {
    public final Provider<LocationProvider> gpsDataSourceProvider;

    public GpsDataHolderFactory(Provider<LocationProvider> provider) {
        this.gpsDataSourceProvider = provider;
    }

    @Override
    public Object get() {
        Provider<LocationProvider> provider = this.gpsDataSourceProvider;
        LocationProvider locationProvider = provider.get();
        return new GpsDataHolder(locationProvider);
    }
}
