/*
 * Injection provider that resolves a Context, a Geocoder and a LocationInfoFactory from its three
 * providers and returns a new LocationSource on every get call. No instance is cached here.
 */
package app.scene.data;

import android.content.Context;
import android.location.Geocoder;
import com.app.main.scene.data.mapper.LocationInfoFactory;
import javax.inject.Provider;

public final class LocationSource_Factory implements Provider<LocationSource> {
    public final Provider<Context> contextProvider;
    public final Provider<Geocoder> geocoderProvider;
    public final Provider<LocationInfoFactory> locationMapperProvider;

    public LocationSource_Factory(Provider<Context> provider, Provider<Geocoder> provider2, Provider<LocationInfoFactory> provider3) {
        this.contextProvider = provider;
        this.geocoderProvider = provider2;
        this.locationMapperProvider = provider3;
    }

    @Override
    public LocationSource get() {
        Context context = this.contextProvider.get();
        Geocoder geocoder = this.geocoderProvider.get();
        LocationInfoFactory locationInfoFactory = this.locationMapperProvider.get();
        return new LocationSource(context, geocoder, locationInfoFactory);
    }
}
