/*
 * Dependency provider for Widget3Presenter. Each get pulls the use cases, main scheduler,
 * formatters and router from their providers, in that order, and constructs a new presenter, so
 * callers never share an instance through this factory.
 */
package app.widget3.presentation;

import app.navigation.Navigator;
import app.widget.presenter.WidgetUseCases;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class Widget3PresenterFactory implements Provider {
    public final Provider<WidgetUseCases> useCasesProvider;
    public final Provider<Scheduler> mainSchedulerProvider;
    public final Provider<WidgetFormatters> widget3FormatterProvider;
    public final Provider<Navigator> routerProvider;
    public Widget3PresenterFactory(Provider<WidgetUseCases> useCasesProvider, Provider<Scheduler> mainSchedulerProvider, Provider<WidgetFormatters>
            widget3FormatterProvider, Provider<Navigator> routerProvider){
        this.useCasesProvider = useCasesProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.widget3FormatterProvider = widget3FormatterProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        // If any provider returns null here, the presenter constructor's Kotlin checks throw.
        WidgetUseCases useCases = useCasesProvider.get();
        Scheduler mainScheduler = mainSchedulerProvider.get();
        WidgetFormatters widget3Formatter = widget3FormatterProvider.get();
        Navigator router = routerProvider.get();
        return new Widget3Presenter(useCases, mainScheduler, widget3Formatter, router);
    }

}
