/*
 * Maps the notification-enabled flag to a Single that yields the data for the main notification.
 * When the flag is true, it reads the first config and location pair for the fixed widget id
 * "main_notification" and hands that pair to WidgetDataMapper. When it is false, it yields an
 * empty Optional at once, which StartNotificationServiceAction treats as the signal to stop the
 * service.
 */
package app.notification.vo;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

    public final class NotificationConfigSwitch<T, R> implements Function<Boolean, Single<?>> {
        /**
         * Its useCases supply the config loader, and the same presenter is handed on to
         * WidgetDataMapper for the later steps.
         */
        public final WidgetNotificationPresenter presenter;

        @Override
        public Single<?> apply(Boolean enabled) {
            Intrinsics.checkParameterIsNotNull(enabled, "it");
            Single result;
            if (enabled) {
                WidgetNotificationPresenter widgetNotificationPresenter = this.presenter;
                WidgetUseCases widgetUseCases = widgetNotificationPresenter.useCases;
                Objects.requireNonNull(widgetUseCases);
                Intrinsics.checkParameterIsNotNull("main_notification", "widgetId");
                // firstOrError turns the config stream into a Single of its first item; if the
                // stream completes without an item, the Single errors instead.
                Single configSingle = widgetUseCases.getWidgetConfigAndLocationUseCase.observeWidgetConfig("main_notification").firstOrError();
                Intrinsics.checkExpressionValueIsNotNull(configSingle, "getWidgetConfigAndLocati\u2026(widgetId).firstOrError()");
                result = configSingle.flatMap(new WidgetDataMapper<>(widgetNotificationPresenter));
                Intrinsics.checkExpressionValueIsNotNull(result, "useCases.getWidgetConfig\u2026      }\n                }");
            } else {
                // Notification disabled: emit an empty optional
                com.annimon.stream.Optional empty = com.annimon.stream.Optional.empty();
                SingleJust just = new SingleJust<>(empty);
                Intrinsics.checkExpressionValueIsNotNull(just, "Single.just(Optional.empty())");
                result = just;
            }
            return result;
        }

        public NotificationConfigSwitch(WidgetNotificationPresenter widgetNotificationPresenter) {
            presenter = widgetNotificationPresenter;
        }
    }
