/*
 * RxJava function that, for any LocationInfo, returns a Single of an Optional holding the entry
 * under the id fixed at construction. Unlike LocationInfoFunction it ignores the info's own ids,
 * and it gives an empty Optional when that key is missing.
 */
package app.location.update;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import weather.model.LocationInfo;

public final class LocationLookupFunction<T, R> implements Function {
    public final LocationsObserver locationsObserver;
    public final String locationId;

    public LocationLookupFunction(LocationsObserver locationsObserver2, String locationId2) {
        this.locationsObserver = locationsObserver2;
        this.locationId = locationId2;
    }

    public Object apply(Object obj) {
        LocationInfo locationInfo = (LocationInfo) obj;
        Intrinsics.checkNotNullParameter(locationInfo, "it");
        return LocationsObserver.locationSingle(this.locationsObserver, this.locationId, locationInfo);
    }
}
