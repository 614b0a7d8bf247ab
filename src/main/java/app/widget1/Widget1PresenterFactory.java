package app.widget1;

import app.navigation.Navigator;
import app.widget.presenter.WidgetUseCases;

import m.a.Scheduler;

/**
 * Provider for Widget1Presenter.
 */
public final class Widget1PresenterFactory implements n.a.Provider {
    public final n.a.Provider<Scheduler> mainSchedulerProvider;
    public final n.a.Provider<Navigator> routerProvider;
    public final n.a.Provider<Widget1Formatter> widget1FormatterProvider;
    public final n.a.Provider<WidgetUseCases> useCasesProvider;

    public Widget1PresenterFactory(n.a.Provider<WidgetUseCases> useCasesProvider, n.a.Provider<Scheduler> mainSchedulerProvider, n.a.Provider<Widget1Formatter> widget1FormatterProvider, n.a.Provider<Navigator> routerProvider) {
        this.useCasesProvider = useCasesProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.widget1FormatterProvider = widget1FormatterProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * Creates a new Widget1Presenter on every call and pulls each dependency from its provider
     * each time. Whether those dependencies are shared depends only on the providers.
     */
    @Override
    public Object get() {
        return new Widget1Presenter(this.useCasesProvider.get(), this.mainSchedulerProvider.get(), this.widget1FormatterProvider.get(), this.routerProvider.get());
    }
}
