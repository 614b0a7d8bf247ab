package app.scene.data;

import weather.model.GeoCoordinates;
import geo.location.LocationInfo;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * On any error, falls back to a LocationInfo built from the coordinates given at construction. The
 * throwable itself is ignored.
 */
public final class GeoLocationFallback<T, R> implements Function<Throwable, Single<LocationInfo>> {
    public final LocationSource locationSource;
    public final GeoCoordinates geoCoordinates;

    public GeoLocationFallback(LocationSource locationSource, GeoCoordinates geoCoordinates) {
        this.locationSource = locationSource;
        this.geoCoordinates = geoCoordinates;
    }

    @Override
    public Single<LocationInfo> apply(Throwable th) {
        LocationSource locationSource = this.locationSource;
        GeoCoordinates geoCoordinates = this.geoCoordinates;
        LocationInfoCallable locationInfoCallable = new LocationInfoCallable<>(locationSource, geoCoordinates);
        // The callable runs only at subscription, so the LocationInfo timestamp reflects that
        // moment.
        SingleFromCallable<LocationInfo> single = new SingleFromCallable<>(locationInfoCallable);
        return single;
    }
}
