/*
 * Injection provider that creates a new WidgetConfigUseCases on each get() call, wrapping the
 * loader its own provider returns at that moment.
 */
package app.widget.config.presenter;

import e.a.b.a.widgetconfig.WidgetConfigLoader;

import javax.inject.Provider;

public final class WidgetConfigUseCasesFactory implements Provider {
    public final Provider<WidgetConfigLoader> provider;

    public WidgetConfigUseCasesFactory(Provider<WidgetConfigLoader> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        WidgetConfigLoader getWidgetConfigAndLocationUseCase = this.provider.get();
        return new WidgetConfigUseCases(getWidgetConfigAndLocationUseCase);
    }
}
