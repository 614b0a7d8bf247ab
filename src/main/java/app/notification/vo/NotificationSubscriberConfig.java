/*
 * Sets the callbacks of a Single of Optional<MainNotificationVo>. A success goes to
 * StartNotificationServiceAction, which starts or stops the notification service and reaches the
 * presenter through this object. An error goes to the shared LogErrorAction.
 */
package app.notification.vo;

import app.flow.SingleCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

    public final class NotificationSubscriberConfig extends Lambda<Unit> implements Function1<SingleCallbacks<com.annimon.stream.Optional<MainNotificationVo>>, Unit> {
        public final WidgetNotificationPresenter presenter;

        @Override
        public Unit invoke(SingleCallbacks<com.annimon.stream.Optional<MainNotificationVo>> singleCallbacks) {
            Intrinsics.checkParameterIsNotNull(singleCallbacks, "$receiver");
            // A new action is made on each configuration call, and it keeps a reference back to
            // this object.
            singleCallbacks.setOnSuccess(new StartNotificationServiceAction(this));
            singleCallbacks.setOnError(LogErrorAction.INSTANCE);
            return Unit.INSTANCE;
        }

        public NotificationSubscriberConfig(WidgetNotificationPresenter widgetNotificationPresenter) {
            super(1);
            presenter = widgetNotificationPresenter;
        }
    }
