/*
 * Makes the given location current. Its map entry is reset to that location through
 * ResetLocationAction, and LocationInfo is copied with the location's id, the setCurrent flag and
 * the new map.
 */
package app.location.update;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import weather.model.Location2;
import weather.model.LocationInfo;

public final class UpdateLocationInfoAction extends Lambda<LocationInfo> implements Function1<LocationInfo, LocationInfo> {
    public final Location2 location;
    public final boolean setCurrent;
    public final UpdateLocationWithUnitsHolder updateDependencies;

    public UpdateLocationInfoAction(UpdateLocationWithUnitsHolder updateDependencies2, Location2 location2, boolean setCurrent2) {
        super(1);
        this.updateDependencies = updateDependencies2;
        this.location = location2;
        this.setCurrent = setCurrent2;
    }

    public LocationInfo invoke(LocationInfo obj) {
        LocationInfo locationInfo = (LocationInfo) obj;
        Intrinsics.checkNotNullParameter(locationInfo, "locationInfo");
        Map<String, Location2> update = this.updateDependencies.updateLocationInfoUseCase.updateLocations(locationInfo.locations, this.location.id, new ResetLocationAction(this));
        // The location's id is both the map key updated above and the id given to copy, so the two
        // stay consistent. Only these arguments are supplied, and the rest are left to copy's
        // defaults.
        return LocationInfo.copy(locationInfo, null, this.location.id, this.setCurrent, update, 1);
    }
}
