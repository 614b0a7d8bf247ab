/*
 * Applies a newly reported location to LocationInfo. If that location isn't decoded, the nearest
 * decoded stored location within range stands in for it. The chosen location's entry is then
 * written or refreshed with LocationNameAction, and its id is passed as the first id to
 * LocationInfo.copy.
 */
package app.location.update;

import app.rx.extensions.ExtensionsKt;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;
import weather.model.Location2;
import weather.model.LocationInfo;

public final class SelectNearestLocationAction extends Lambda<LocationInfo> implements Function1<LocationInfo, LocationInfo> {
    public final UpdateLocationWithUnitsParams dependencies;
    public final Location2 location;

    public SelectNearestLocationAction(UpdateLocationWithUnitsParams dependencies2, Location2 location2) {
        super(1);
        this.dependencies = dependencies2;
        this.location = location2;
    }

    public LocationInfo invoke(LocationInfo obj) {
        LocationInfo locationInfo = (LocationInfo) obj;
        Intrinsics.checkNotNullParameter(locationInfo, "locationInfo");
        UpdateLocationWithUnitsParams updateLocationWithUnitsParams = this.dependencies;
        Location2 location2 = this.location;
        Collection<Location2> values = locationInfo.locations.values();
        Location2 tuple = location2;
        Objects.requireNonNull(updateLocationWithUnitsParams);
        // An incomplete location is replaced by the nearest complete one within range, if any.
        if (!ExtensionsKt.wasDecoded(tuple)) {
            // Each stored location is paired with its distance to the reported one. The pipeline
            // keeps candidates that WithinRangeFilter accepts, sorts them by distance and takes
            // the first. An empty map or no candidate in range gives null, and the reported
            // location is then kept.
            Pair first = (Pair) SequencesKt.firstOrNull(SequencesKt.sortedWith(SequencesKt.filter(SequencesKt.map(CollectionsKt.asSequence(values), new DistanceToLocationMapper(location2)), WithinRangeFilter.INSTANCE), new DistanceComparator()));
            if (first != null) {
                Location2 location3 = (Location2) first.component1();
                if (location3 != null) {
                    tuple = location3;
                }
            }
        }
        // updateLocations returns the same map instance when LocationNameAction leaves the entry
        // equal. When the entry does change, it returns a new map.
        Map<String, Location2> update = updateLocationWithUnitsParams.updateLocationInfoUseCase.updateLocations(locationInfo.locations, tuple.id, new LocationNameAction(tuple));
        String str = locationInfo.currentLocationId;
        // The second id passed to copy keeps currentLocationId unless this flag is set. Example:
        // current id A and chosen id B give B when the flag is set, and A otherwise.
        if (locationInfo.isCurrentUserLocationActive) {
            str = tuple.id;
        }
        return LocationInfo.copy(locationInfo, tuple.id, str, false, update, 4);
    }
}
