/*
 * Turns the result of the notification pipeline into a service command. A present value is put
 * into an Intent under "KEY_ARGUMENTS" and sent to MainNotificationService, while an empty value
 * sends a stop request for the same service. The presenter's Context is reached through the owning
 * NotificationSubscriberConfig. Failures to start or stop are reported to ErrorReporting rather
 * than rethrown, so the callback always returns Unit.
 */
package app.notification.vo;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.error.ErrorReporting;
import com.velvazo.livewallpapers.clean.presentation.feature.notification.main.MainNotificationService;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

    /**
     * Success handler. It starts the notification service when isPresent() is true and stops it otherwise.
     */
    public final class StartNotificationServiceAction extends Lambda<Unit> implements Function1<com.annimon.stream.Optional<MainNotificationVo>, Unit> {
        /**
         * Read in both branches to reach the presenter and its Context.
         */
        public final NotificationSubscriberConfig subscriber;

        @Override
        public Unit invoke(com.annimon.stream.Optional<MainNotificationVo> optional) {
            Intrinsics.checkExpressionValueIsNotNull(optional, "it");
            if (optional.isPresent()) {
                WidgetNotificationPresenter presenter = this.subscriber.presenter;
                Object value = optional.get();
                Intrinsics.checkExpressionValueIsNotNull(value, "it.get()");
                MainNotificationVo args = (MainNotificationVo) value;
                Objects.requireNonNull(presenter);
                Context context = presenter.context;
                Intrinsics.checkParameterIsNotNull(context, "context");
                Intrinsics.checkParameterIsNotNull(args, "args");
                Intent intent = new Intent(context, MainNotificationService.class);
                // The args travel under this key; for this putExtra call to compile,
                // MainNotificationVo must match one of the Intent extra overloads, such as
                // Parcelable or Serializable.
                intent.putExtra("KEY_ARGUMENTS", args);
                try {
                    // Android O and later need a foreground service start
                    if (Build.VERSION.SDK_INT >= 26) {
                        presenter.context.startForegroundService(intent);
                    } else {
                        presenter.context.startService(intent);
                    }
                } catch (IllegalStateException error) {
                    Intrinsics.checkParameterIsNotNull(error, "error");
                    ErrorReporting.INSTANCE.report(error, "MainNotificationService cannot be started");
                }
            } else {
                WidgetNotificationPresenter presenter = this.subscriber.presenter;
                Objects.requireNonNull(presenter);
                // The stop branch catches any Exception, which is wider than the start branch, and
                // reports it under its own message.
                try {
                    Intent intent = new Intent(presenter.context, MainNotificationService.class);
                    presenter.context.stopService(intent);
                } catch (Exception error) {
                    Intrinsics.checkParameterIsNotNull(error, "error");
                    ErrorReporting.INSTANCE.report(error, "MainNotificationService cannot be stopped");
                }
            }
            return Unit.INSTANCE;
        }

        public StartNotificationServiceAction(NotificationSubscriberConfig notificationSubscriberConfig) {
            super(1);
            subscriber = notificationSubscriberConfig;
        }
    }
