/*
 * Error handler that replaces a failed location lookup with a Single building a Location2 from the
 * given coordinates alone. The throwable is ignored. LocationInfoCallable does the work lazily, so
 * nothing is built until the returned Single is subscribed, and each subscription calls it again
 * with a fresh timestamp.
 */
package app.scene.data;

import weather.model.GeoCoordinates;
import weather.model.Location2;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class GeoLocationFallback<T, R> implements Function<Throwable, Single<Location2>> {
    public final LocationSource locationSource;
    public final GeoCoordinates geoCoordinates;

    public GeoLocationFallback(LocationSource locationSource, GeoCoordinates geoCoordinates) {
        this.locationSource = locationSource;
        this.geoCoordinates = geoCoordinates;
    }

    @Override
    public Single<Location2> apply(Throwable th) {
        LocationSource locationSource = this.locationSource;
        GeoCoordinates geoCoordinates = this.geoCoordinates;
        LocationInfoCallable locationInfoCallable = new LocationInfoCallable<>(locationSource, geoCoordinates);
        SingleFromCallable<Location2> single = new SingleFromCallable<>(locationInfoCallable);
        return single;
    }
}
