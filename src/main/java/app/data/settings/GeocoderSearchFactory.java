/*
 * A dependency-injection provider that builds a GeocoderLocationSearch from three other providers.
 */
package app.data.settings;

import android.location.Geocoder;

import com.app.main.scene.data.mapper.LocationInfoFactory;

public final class GeocoderSearchFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Geocoder> geocoderProvider;
    public final javax.inject.Provider<LocationInfoFactory> mapperProvider;
    public final javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider;

    public GeocoderSearchFactory(javax.inject.Provider<Geocoder> provider, javax.inject.Provider<LocationInfoFactory> provider2, javax.inject.Provider<io.reactivex.Scheduler> provider3) {
        this.geocoderProvider = provider;
        this.mapperProvider = provider2;
        this.schedulerProvider = provider3;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Geocoder geocoder = this.geocoderProvider.get();
        LocationInfoFactory locationInfoFactory = this.mapperProvider.get();
        io.reactivex.Scheduler scheduler = this.schedulerProvider.get();
        return new GeocoderLocationSearch(geocoder, locationInfoFactory, scheduler);
    }
}
