/*
 * Entry update used by SelectNearestLocationAction. An existing entry is copied with its
 * geoCoordinates replaced by those of the held location, and an absent entry becomes the held
 * location itself.
 */
package app.location.update;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import weather.model.Location2;

public final class LocationNameAction extends Lambda<Location2> implements Function1<Location2, Location2> {
    public final Location2 unitLocation;

    public LocationNameAction(Location2 unitLocation2) {
        super(1);
        this.unitLocation = unitLocation2;
    }

    public Location2 invoke(Location2 obj) {
        Location2 location = (Location2) obj;
        return location != null ? Location2.copy(location, null, this.unitLocation.geoCoordinates, 0L, null, null, null, false, 125) : this.unitLocation;
    }
}
