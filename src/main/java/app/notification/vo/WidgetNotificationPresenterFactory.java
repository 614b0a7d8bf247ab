/*
 * Provider that builds a new WidgetNotificationPresenter on each get() call, resolving the
 * Context, use cases, formatters and Scheduler from four injected providers in that order.
 */
package app.notification.vo;

import android.content.Context;
import io.reactivex.Scheduler;
import javax.inject.Provider;

    public final class WidgetNotificationPresenterFactory implements Provider<WidgetNotificationPresenter> {
        public final Provider<Context> contextProvider;
        public final Provider<WidgetUseCases> useCasesProvider;
        public final Provider<WidgetFormatters> formatterProvider;
        public final Provider<Scheduler> schedulerProvider;

        /**
         * Provider references are stored unchecked and unresolved, so a null one surfaces only as
         * an exception inside get().
         */
        public WidgetNotificationPresenterFactory(Provider<Context> provider, Provider<WidgetUseCases> provider2, Provider<WidgetFormatters> provider3, Provider<Scheduler> provider4) {
            contextProvider = provider;
            useCasesProvider = provider2;
            formatterProvider = provider3;
            schedulerProvider = provider4;
        }

        @Override
        public WidgetNotificationPresenter get() {
            Context context = contextProvider.get();
            WidgetUseCases widgetUseCases = useCasesProvider.get();
            WidgetFormatters widgetFormatters = formatterProvider.get();
            Scheduler scheduler = schedulerProvider.get();
            // A null value from any provider is rejected by the presenter constructor, which
            // throws before assigning any field.
            return new WidgetNotificationPresenter(context, widgetUseCases, widgetFormatters, scheduler);
        }
    }
