/*
 * Creates Widget1Presenter instances for injection, fetching the use cases, main scheduler, widget
 * formatter and navigator from separate providers.
 */
package app.widget1;

import app.navigation.Navigator;
import app.widget.presenter.WidgetUseCases;

import io.reactivex.Scheduler;

public final class Widget1PresenterFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Scheduler> mainSchedulerProvider;
    public final javax.inject.Provider<Navigator> routerProvider;
    public final javax.inject.Provider<Widget1Formatter> widget1FormatterProvider;
    public final javax.inject.Provider<WidgetUseCases> useCasesProvider;

    public Widget1PresenterFactory(javax.inject.Provider<WidgetUseCases> useCasesProvider, javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<Widget1Formatter> widget1FormatterProvider, javax.inject.Provider<Navigator> routerProvider) {
        this.useCasesProvider = useCasesProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.widget1FormatterProvider = widget1FormatterProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the constructor order (use cases, scheduler, formatter, navigator), not
        // the order the fields are declared in. Every get() call builds a new presenter from fresh
        // provider lookups.
        return new Widget1Presenter(this.useCasesProvider.get(), this.mainSchedulerProvider.get(), this.widget1FormatterProvider.get(), this.routerProvider.get());
    }
}
