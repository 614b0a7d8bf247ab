/*
 * Holds the state that the notification callbacks read: the Context used to start and stop
 * MainNotificationService, the use cases queried by NotificationConfigSwitch and WidgetDataMapper,
 * the formatters and a Scheduler. It extends RequestDisposables, and the callback classes reach
 * its public fields directly instead of through methods.
 */
package app.notification.vo;

import android.content.Context;
import app.mvp.fragment.RequestDisposables;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;

    public final class WidgetNotificationPresenter extends RequestDisposables {
        public final Context context;
        public final WidgetUseCases useCases;
        public final WidgetFormatters formatter;
        public final Scheduler mainScheduler;

        /**
         * All four arguments are null-checked before any field is assigned.
         */
        public WidgetNotificationPresenter(Context context, WidgetUseCases widgetUseCases, WidgetFormatters widgetFormatters, Scheduler scheduler) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(widgetUseCases, "useCases");
            Intrinsics.checkParameterIsNotNull(widgetFormatters, "formatter");
            Intrinsics.checkParameterIsNotNull(scheduler, "mainScheduler");
            this.context = context;
            useCases = widgetUseCases;
            formatter = widgetFormatters;
            mainScheduler = scheduler;
        }
    }
