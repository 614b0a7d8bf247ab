/*
 * Holder for two dependencies, a WidgetDependencies and an UpdateLocationWithUnitsHolder;
 * WidgetConfigLoader reads its widgetConfigRepository to reach the widget preference streams.
 */
package e.a.b.a.widgetconfig;

import app.location.update.UpdateLocationWithUnitsHolder;
import app.scene.data.WidgetDependencies;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetConfigUseCase {

    public final WidgetDependencies widgetConfigRepository;

    public final UpdateLocationWithUnitsHolder setLocationUseCase;

    public WidgetConfigUseCase(WidgetDependencies widgetConfigRepository, UpdateLocationWithUnitsHolder setLocationUseCase) {
        // Both arguments must be non-null, or checkNotNullParameter throws NullPointerException.
        Intrinsics.checkNotNullParameter(widgetConfigRepository, "widgetConfigRepository");
        Intrinsics.checkNotNullParameter(setLocationUseCase, "setLocationUseCase");
        this.widgetConfigRepository = widgetConfigRepository;
        this.setLocationUseCase = setLocationUseCase;
    }
}
