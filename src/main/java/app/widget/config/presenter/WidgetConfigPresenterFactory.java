/*
 * Injection provider that builds a new WidgetConfigPresenter on each get() call. It holds one
 * provider per constructor argument. On every call it pulls the main scheduler, use cases,
 * fragment arguments, formatter and navigator in that order, so each presenter receives whatever
 * those providers return at that moment.
 */
package app.widget.config.presenter;

import io.reactivex.Scheduler;

import app.navigation.Navigator;

import javax.inject.Provider;

public final class WidgetConfigPresenterFactory implements Provider {
    public final Provider<Scheduler> mainSchedulerProvider;
    public final Provider<WidgetConfigUseCases> useCasesProvider;
    public final Provider<WidgetConfigFragment.Arguments> argumentsProvider;
    public final Provider<WidgetConfigFormatter> widgetConfigFormatterProvider;
    public final Provider<Navigator> routerProvider;

    public WidgetConfigPresenterFactory(Provider<Scheduler> mainSchedulerProvider,
                                        Provider<WidgetConfigUseCases> useCasesProvider,
                                        Provider<WidgetConfigFragment.Arguments> argumentsProvider,
                                        Provider<WidgetConfigFormatter> widgetConfigFormatterProvider,
                                        Provider<Navigator> routerProvider) {
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.useCasesProvider = useCasesProvider;
        this.argumentsProvider = argumentsProvider;
        this.widgetConfigFormatterProvider = widgetConfigFormatterProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        Scheduler scheduler = this.mainSchedulerProvider.get();
        WidgetConfigUseCases widgetConfigUseCases = this.useCasesProvider.get();
        WidgetConfigFragment.Arguments arguments =
                this.argumentsProvider.get();
        WidgetConfigFormatter widgetConfigFormatter =
                this.widgetConfigFormatterProvider.get();
        Navigator navigator = this.routerProvider.get();
        return new WidgetConfigPresenter(scheduler, widgetConfigUseCases, arguments,
                widgetConfigFormatter, navigator);
    }
}
