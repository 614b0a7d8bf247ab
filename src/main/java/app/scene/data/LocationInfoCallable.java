package app.scene.data;

import com.app.main.scene.data.mapper.LocationInfoFactory;
import weather.model.GeoCoordinates;
import geo.location.LocationInfo;
import java.util.concurrent.Callable;

/**
 * Builds a LocationInfo for fixed coordinates, using only the LocationInfoFactory from the source.
 */
public final class LocationInfoCallable<V> implements Callable<LocationInfo> {
    public final LocationSource locationSource;
    public final GeoCoordinates geoCoordinates;

    public LocationInfoCallable(LocationSource locationSource, GeoCoordinates geoCoordinates) {
        this.locationSource = locationSource;
        this.geoCoordinates = geoCoordinates;
    }

    @Override
    public LocationInfo call() {
        LocationInfoFactory locationInfoFactory = this.locationSource.locationMapper;
        GeoCoordinates geoCoordinates = this.geoCoordinates;
        // The location key is built with a null first argument. The timestamp is taken when call()
        // runs.
        return new LocationInfo(locationInfoFactory.buildLocationKey(null, geoCoordinates), geoCoordinates, System.currentTimeMillis(), "", "", "", false, 64);
    }
}
