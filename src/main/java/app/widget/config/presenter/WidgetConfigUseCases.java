/*
 * Wraps the WidgetConfigLoader whose observeWidgetConfig stream the presenter subscribes to for a
 * widget id.
 */
package app.widget.config.presenter;

import e.a.b.a.widgetconfig.WidgetConfigLoader;

public final class WidgetConfigUseCases {
    public final WidgetConfigLoader useCase;

    public WidgetConfigUseCases(WidgetConfigLoader getWidgetConfigAndLocationUseCase) {
        useCase = getWidgetConfigAndLocationUseCase;
    }
}
