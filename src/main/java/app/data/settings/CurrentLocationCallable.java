/*
 * Produces a Single with one set of coordinates for a LocationProvider, either taken from its
 * cache or from a fresh location update after a permission request. The choice is made each time
 * call runs, not at construction.
 */
package app.data.settings;

import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentLocationCallable<V> implements Callable<io.reactivex.Single<weather.model.GeoCoordinates>> {
    public final boolean allowCached;
    public final LocationProvider locationSource;

    public CurrentLocationCallable(LocationProvider locationProvider, boolean allowCached) {
        this.locationSource = locationProvider;
        this.allowCached = allowCached;
    }

    @Override // java.util.concurrent.Callable
    public io.reactivex.Single<weather.model.GeoCoordinates> call() {
        io.reactivex.Single<weather.model.GeoCoordinates> single;
        weather.model.GeoCoordinates lastLocation = this.locationSource.lastLocationCache.get();
        // A fresh fix is requested when the cache returns null or when allowCached is false; only
        // a cached value with allowCached true is returned as is.
        if (lastLocation == null || !this.allowCached) {
            LocationProvider locationProvider = this.locationSource;
            Objects.requireNonNull(locationProvider);
            PermissionCheckCallable permissionCheckCallable = new PermissionCheckCallable(locationProvider);
            // Deferring the permission check means the request runs only on subscription, and
            // andThen subscribes to the location stream only after the check completes; a failing
            // check ends the Single with that error. firstOrError keeps one update and then
            // disposes its subscription.
            io.reactivex.Completable permissionCheck = new io.reactivex.internal.operators.completable.CompletableDefer(permissionCheckCallable);
            Intrinsics.checkNotNullExpressionValue(permissionCheck, "Completable.defer {\n    …)\n            }\n        }");
            single = permissionCheck.andThen(this.locationSource.locationObservable.firstOrError());
        } else {
            single = new io.reactivex.internal.operators.single.SingleJust<>(lastLocation);
        }
        return single;
    }
}
