/*
 * Entry update used by UpdateLocationInfoAction, which replaces the entry with that action's
 * location. When an entry already exists, the copy takes the existing entry's favorite value as
 * its boolean copy argument.
 */
package app.location.update;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import weather.model.Location2;

public final class ResetLocationAction extends Lambda<Location2> implements Function1<Location2, Location2> {
    public final UpdateLocationInfoAction updateAction;

    public ResetLocationAction(UpdateLocationInfoAction updateLocationInfoAction) {
        super(1);
        this.updateAction = updateLocationInfoAction;
    }

    public Location2 invoke(Location2 obj) {
        Location2 it = (Location2) obj;
        return it != null ? Location2.copy(this.updateAction.location, null, null, 0L, null, null, null, it.favorite, 63) : this.updateAction.location;
    }
}
