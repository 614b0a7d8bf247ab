/*
 * Rx mapping step that pairs a fixed WidgetConfig with each Location2 it receives, giving a Pair
 * with the config first and the location second. WidgetConfigLoader uses it to attach each
 * resolved location to the config it came from.
 */
package e.a.b.a.widgetconfig;

import weather.model.Location2;
import app.scene.model.WidgetConfig;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigPairMapper<T, R> implements Function {

    public final WidgetConfig config;

    public ConfigPairMapper(WidgetConfig widgetConfig) {
        this.config = widgetConfig;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        Location2 location = (Location2) obj;
        Intrinsics.checkNotNullParameter(location, "it");
        return new Pair(this.config, location);
    }
}
