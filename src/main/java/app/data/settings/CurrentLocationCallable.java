package app.data.settings;

import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Decides, each time it is called, whether to return the cached fix or to request a fresh
 * location.
 */
public final class CurrentLocationCallable<V> implements Callable<m.a.v<weather.model.GeoCoordinates>> {
    public final boolean allowCached;
    public final LocationProvider locationSource;

    public CurrentLocationCallable(LocationProvider locationProvider, boolean allowCached) {
        this.locationSource = locationProvider;
        this.allowCached = allowCached;
    }

    @Override // java.util.concurrent.Callable
    public m.a.v<weather.model.GeoCoordinates> call() {
        m.a.v<weather.model.GeoCoordinates> single;
        weather.model.GeoCoordinates lastLocation = this.locationSource.lastLocationCache.get();
        // The cached fix is used only when allowed and not yet expired. Otherwise location
        // permission is requested first, and a location is then taken from the updates stream.
        if (lastLocation == null || !this.allowCached) {
            LocationProvider locationProvider = this.locationSource;
            Objects.requireNonNull(locationProvider);
            PermissionCheckCallable permissionCheckCallable = new PermissionCheckCallable(locationProvider);
            m.a.b permissionCheck = new m.a.d0.e.a.c(permissionCheckCallable);
            Intrinsics.d(permissionCheck, "Completable.defer {\n    …)\n            }\n        }");
            single = permissionCheck.e(this.locationSource.locationObservable.r());
        } else {
            single = new m.a.d0.e.e.l_2<>(lastLocation);
        }
        return single;
    }
}
