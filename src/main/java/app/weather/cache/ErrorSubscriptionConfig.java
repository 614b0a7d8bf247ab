package app.weather.cache;

import app.common.GeneralSettings;
import app.flow.ObserverCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Sets the error handler of the subscription to [GeneralSettings] changes. */
public final class ErrorSubscriptionConfig extends Lambda implements Function1<ObserverCallbacks<GeneralSettings>, Unit> {
    public static final ErrorSubscriptionConfig INSTANCE = new ErrorSubscriptionConfig();

    @Override
    public Unit invoke(ObserverCallbacks<GeneralSettings> callbacks) {
        // Only the error callback is configured here, so failures while observing general settings
        // go to LogFailureHandler.
        callbacks.onError(LogFailureHandler.INSTANCE);
        return Unit.INSTANCE;
    }

    public ErrorSubscriptionConfig() {
        super(1);
    }
}
