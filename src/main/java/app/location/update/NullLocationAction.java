/*
 * Entry update that ignores its argument and always returns null. Passed to updateLocations, it
 * removes an existing entry; when there is no entry, the map is returned unchanged.
 */
package app.location.update;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import weather.model.Location2;

public final class NullLocationAction extends Lambda<Location2> implements Function1<Location2, Location2> {
    public static final NullLocationAction INSTANCE = new NullLocationAction();

    public NullLocationAction() {
        super(1);
    }

    public Location2 invoke(Location2 obj) {
        Location2 it = (Location2) obj;
        return null;
    }
}
