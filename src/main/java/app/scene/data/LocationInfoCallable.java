/*
 * Builds a Location2 for bare coordinates with no lookup. The key comes from the LocationSource's
 * LocationInfoFactory, called with null and the coordinates.
 */
package app.scene.data;

import com.app.main.scene.data.mapper.LocationInfoFactory;
import weather.model.GeoCoordinates;
import weather.model.Location2;
import java.util.concurrent.Callable;

public final class LocationInfoCallable<V> implements Callable<Location2> {
    public final LocationSource locationSource;
    public final GeoCoordinates geoCoordinates;

    public LocationInfoCallable(LocationSource locationSource, GeoCoordinates geoCoordinates) {
        this.locationSource = locationSource;
        this.geoCoordinates = geoCoordinates;
    }

    @Override
    public Location2 call() {
        LocationInfoFactory locationInfoFactory = this.locationSource.locationMapper;
        GeoCoordinates geoCoordinates = this.geoCoordinates;
        // System.currentTimeMillis() is read on every call, so each invocation yields a new
        // timestamp; the three string fields are left empty.
        return new Location2(locationInfoFactory.buildLocationKey(null, geoCoordinates), geoCoordinates, System.currentTimeMillis(), "", "", "", false, 64);
    }
}
