package app.widget2;

import app.navigation.Navigator;
import app.widget.presenter.WidgetUseCases;

import m.a.Scheduler;

/**
 * Provider for Widget2Presenter.
 */
public final class Widget2PresenterFactory implements n.a.Provider {
    public final n.a.Provider<Scheduler> mainSchedulerProvider;
    public final n.a.Provider<Navigator> routerProvider;
    public final n.a.Provider<Widget2Formatter> widget2FormatterProvider;
    public final n.a.Provider<WidgetUseCases> useCasesProvider;

    public Widget2PresenterFactory(n.a.Provider<WidgetUseCases> useCasesProvider, n.a.Provider<Scheduler> mainSchedulerProvider, n.a.Provider<Widget2Formatter> widget2FormatterProvider, n.a.Provider<Navigator> routerProvider) {
        this.useCasesProvider = useCasesProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.widget2FormatterProvider = widget2FormatterProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * Creates a new Widget2Presenter on every call and pulls each dependency from its provider
     * each time. Whether those dependencies are shared depends only on the providers.
     */
    @Override
    public Object get() {
        return new Widget2Presenter(this.useCasesProvider.get(), this.mainSchedulerProvider.get(), this.widget2FormatterProvider.get(), this.routerProvider.get());
    }
}
