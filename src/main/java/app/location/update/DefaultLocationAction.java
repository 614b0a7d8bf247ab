/*
 * Supplies a fallback for one map entry. Invoking it returns its argument unchanged, or the
 * location given at construction when the argument is null, so an absent entry is filled with that
 * default.
 */
package app.location.update;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import weather.model.Location2;

public final class DefaultLocationAction extends Lambda<Location2> implements Function1<Location2, Location2> {
    public final Location2 defaultLocation;

    public DefaultLocationAction(Location2 defaultLocation2) {
        super(1);
        this.defaultLocation = defaultLocation2;
    }

    public Location2 invoke(Location2 obj) {
        Location2 location = (Location2) obj;
        return location == null ? this.defaultLocation : location;
    }
}
