/*
 * RxJava function that turns each LocationInfo into a Single of an Optional entry, looked up under
 * that info's own userLocationId through LocationsObserver.locationSingle. The Optional is empty
 * when no entry has that id.
 */
package app.location.update;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import weather.model.LocationInfo;

public final class LocationInfoFunction<T, R> implements Function {
    public final LocationsObserver locationsObserver;

    public LocationInfoFunction(LocationsObserver locationsObserver2) {
        this.locationsObserver = locationsObserver2;
    }

    public Object apply(Object obj) {
        LocationInfo locationInfo = (LocationInfo) obj;
        Intrinsics.checkNotNullParameter(locationInfo, "it");
        return LocationsObserver.locationSingle(this.locationsObserver, locationInfo.userLocationId, locationInfo);
    }
}
