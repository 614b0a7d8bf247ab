package app.data.settings;

import android.location.Geocoder;

import com.app.main.scene.data.mapper.LocationInfoFactory;

/**
 * Provider that builds a new GeocoderLocationSearch on every get, fetching the geocoder, mapper
 * and worker scheduler from their providers.
 */
public final class GeocoderSearchFactory implements n.a.a {
    public final n.a.a<Geocoder> geocoderProvider;
    public final n.a.a<LocationInfoFactory> mapperProvider;
    public final n.a.a<m.a.u> schedulerProvider;

    public GeocoderSearchFactory(n.a.a<Geocoder> provider, n.a.a<LocationInfoFactory> provider2, n.a.a<m.a.u> provider3) {
        this.geocoderProvider = provider;
        this.mapperProvider = provider2;
        this.schedulerProvider = provider3;
    }

    @Override // n.a.a
    public Object get() {
        Geocoder geocoder = this.geocoderProvider.get();
        LocationInfoFactory locationInfoFactory = this.mapperProvider.get();
        m.a.u scheduler = this.schedulerProvider.get();
        return new GeocoderLocationSearch(geocoder, locationInfoFactory, scheduler);
    }
}
