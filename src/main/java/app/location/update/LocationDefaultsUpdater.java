/*
 * Entry update that copies a Location2 with its boolean copy argument set to isDefault. When the
 * entry is absent, it copies the location given at construction instead, so updateLocations
 * creates the entry rather than removing it.
 */
package app.location.update;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import weather.model.Location2;

public final class LocationDefaultsUpdater extends Lambda<Location2> implements Function1<Location2, Location2> {
    public final boolean isDefault;
    public final Location2 location;

    public LocationDefaultsUpdater(boolean z, Location2 tuple) {
        super(1);
        this.isDefault = z;
        this.location = tuple;
    }

    public Location2 invoke(Location2 obj) {
        Location2 tuple = (Location2) obj;
        return Location2.copy(tuple == null ? this.location : tuple, null, null, 0L, null, null, null, this.isDefault, 63);
    }
}
