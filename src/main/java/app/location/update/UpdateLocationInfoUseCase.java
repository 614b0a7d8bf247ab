/*
 * Writes location state in a read-modify-write cycle. updateLocationInfo takes the first
 * LocationInfo from the stream, applies a caller-supplied function, saves the result through the
 * repository and then fires the locations-changed event. updateLocation narrows this to one map
 * entry by wrapping updateLocations, which rebuilds the map only when that entry changes. Nothing
 * runs until the returned Completable is subscribed.
 */
package app.location.update;

import app.location.airports.LocationComponents;
import app.location.airports.LocationInfoResultMapper;
import app.location.airports.LocationInfoCallable;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFromCallable;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import weather.model.Location2;
import weather.model.LocationInfo;

public final class UpdateLocationInfoUseCase {
    public final GetLocationInfoUseCase getLocationInfoUseCase;
    public final LocationComponents locationInfoRepository;

    public UpdateLocationInfoUseCase(GetLocationInfoUseCase getLocationInfoUseCase2, LocationComponents locationInfoRepository2) {
        Intrinsics.checkNotNullParameter(getLocationInfoUseCase2, "getLocationInfoUseCase");
        Intrinsics.checkNotNullParameter(locationInfoRepository2, "locationInfoRepository");
        this.getLocationInfoUseCase = getLocationInfoUseCase2;
        this.locationInfoRepository = locationInfoRepository2;
    }

    // Returns a changed copy of the map only when the action altered the entry; a null result removes it.
    public final Map<String, Location2> updateLocations(Map<String, Location2> locations, String locationId, Function1<? super Location2, Location2> updateAction) {
        Intrinsics.checkNotNullParameter(locations, "locations");
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        Intrinsics.checkNotNullParameter(updateAction, "updateAction");
        // A missing key gives null here, so the action alone decides whether an entry is created.
        Location2 current = locations.get(locationId);
        Location2 updated = (Location2) updateAction.invoke(current);
        // Worked cases: a null current value with a null result returns the input map. A current
        // value X with a result equal to X also returns the input map. Any other outcome copies
        // the map.
        if (!Intrinsics.areEqual(current, updated)) {
            // Copying before put or remove leaves the caller's map untouched, which matters
            // because that map belongs to the LocationInfo just read.
            locations = MapsKt.toMutableMap(locations);
            if (updated != null) {
                locations.put(locationId, updated);
            } else {
                locations.remove(locationId);
            }
        }
        return locations;
    }

    /**
     * Builds a LocationInfo update whose only supplied argument is the map from updateLocations
     * for this id, then runs it through updateLocationInfo. The id and action are captured by the
     * local class.
     */
    public final Completable updateLocation(String str, Function1<? super Location2, Location2> updateAction) {
        Intrinsics.checkNotNullParameter(str, "locationId");
        Intrinsics.checkNotNullParameter(updateAction, "updateAction");
        final class LocationsUpdate extends Lambda<LocationInfo> implements Function1<LocationInfo, LocationInfo> {
            public LocationInfo invoke(LocationInfo obj) {
                LocationInfo locationInfo = (LocationInfo) obj;
                Intrinsics.checkNotNullParameter(locationInfo, "locationInfo");
                return LocationInfo.copy(locationInfo, null, null, false, UpdateLocationInfoUseCase.this.updateLocations(locationInfo.locations, str, updateAction), 7);
            }

            public LocationsUpdate() {
                super(1);
            }
        }
        return updateLocationInfo(new LocationsUpdate());
    }

    /**
     * The returned Completable completes only after both the save and the onLocationsChanged
     * Completable have completed. If the stream ends without a value, firstOrError makes it fail
     * instead.
     */
    public final Completable updateLocationInfo(Function1<? super LocationInfo, LocationInfo> updateAction) {
        Intrinsics.checkNotNullParameter(updateAction, "updateAction");
        Single<LocationInfo> firstLocationInfo = this.getLocationInfoUseCase.getLocationInfoStream().firstOrError();
        Intrinsics.checkNotNullExpressionValue(firstLocationInfo, "getLocationInfoStream().firstOrError()");
        // map applies the update to the first value, so an exception thrown by updateAction
        // becomes an error of the returned Completable. flatMapCompletable then subscribes to the
        // save for the updated value.
        Completable updated = firstLocationInfo.map(new LocationInfoUpdateFunction<>(updateAction)).flatMapCompletable(new Function() {
            public Object apply(Object obj) {
                LocationInfo locationInfo = (LocationInfo) obj;
                Intrinsics.checkNotNullParameter(locationInfo, "it");
                LocationComponents repository = UpdateLocationInfoUseCase.this.locationInfoRepository;
                Objects.requireNonNull(repository);
                Intrinsics.checkNotNullParameter(locationInfo, "locationInfo");
                LocationInfoCallable setLocationInfo = new LocationInfoCallable<>(repository, locationInfo);
                // The save runs as a Single from LocationInfoCallable, and
                // LocationInfoResultMapper maps its result to a Completable. andThen subscribes to
                // eventsHandler.onLocationsChanged only after that completes, so the event follows
                // a finished save.
                Completable saved = new SingleFromCallable<>(setLocationInfo).flatMapCompletable(new LocationInfoResultMapper<>(repository)).andThen(repository.eventsHandler.onLocationsChanged());
                Intrinsics.checkNotNullExpressionValue(saved, "Single.fromCallable { lo\u2026.onLocationInfoUpdated())");
                return saved;
            }
        });
        Intrinsics.checkNotNullExpressionValue(updated, "getLocationInfoUseCase.g…ory.setLocationInfo(it) }");
        return updated;
    }
}
