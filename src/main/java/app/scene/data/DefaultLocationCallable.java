/*
 * Chooses the default widget location type from two flags and an id each time it is called, so it
 * can serve as a deferred source.
 */
package app.scene.data;

import app.scene.model.WidgetLocationById;
import app.scene.model.WidgetLocationCurrent;
import app.scene.model.WidgetLocationNone;
import java.util.concurrent.Callable;

public final class DefaultLocationCallable<V> implements Callable {
    public final boolean useCurrentLocation;
    public final boolean useUserLocation;
    public final String customLocation;

    public DefaultLocationCallable(boolean useCurrentLocation, boolean useUserLocation, String customLocation) {
        this.useCurrentLocation = useCurrentLocation;
        this.useUserLocation = useUserLocation;
        this.customLocation = customLocation;
    }

    @Override
    public Object call() {
        // The flags are checked in order: useCurrentLocation wins even when useUserLocation is
        // also set, and useUserLocation yields WidgetLocationNone. Only when both are false is
        // customLocation wrapped, so (false, false, "x") gives WidgetLocationById("x").
        return this.useCurrentLocation ? WidgetLocationCurrent.INSTANCE : this.useUserLocation ? WidgetLocationNone.INSTANCE : new WidgetLocationById(this.customLocation);
    }
}
