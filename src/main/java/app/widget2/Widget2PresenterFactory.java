/*
 * Creates Widget2Presenter instances for injection, fetching the use cases, main scheduler,
 * forecast formatter and navigator from separate providers.
 */
package app.widget2;

import app.navigation.Navigator;
import app.widget.presenter.WidgetUseCases;

import io.reactivex.Scheduler;

public final class Widget2PresenterFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Scheduler> mainSchedulerProvider;
    public final javax.inject.Provider<Navigator> routerProvider;
    public final javax.inject.Provider<Widget2Formatter> widget2FormatterProvider;
    public final javax.inject.Provider<WidgetUseCases> useCasesProvider;

    public Widget2PresenterFactory(javax.inject.Provider<WidgetUseCases> useCasesProvider, javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<Widget2Formatter> widget2FormatterProvider, javax.inject.Provider<Navigator> routerProvider) {
        this.useCasesProvider = useCasesProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.widget2FormatterProvider = widget2FormatterProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the constructor order (use cases, scheduler, formatter, navigator), not
        // the order the fields are declared in. Every get() call builds a new presenter from fresh
        // provider lookups.
        return new Widget2Presenter(this.useCasesProvider.get(), this.mainSchedulerProvider.get(), this.widget2FormatterProvider.get(), this.routerProvider.get());
    }
}
