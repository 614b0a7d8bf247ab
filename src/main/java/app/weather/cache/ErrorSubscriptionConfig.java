/*
 * Singleton configuration callback for the subscription to the OptionalLong general-settings
 * stream built in WeatherTimeCache. It registers LogFailureHandler so stream errors are reported
 * through ErrorReporting. Like CacheErrorSubscriber, it is used only for its side effect on the
 * callbacks.
 */
package app.weather.cache;

import com.annimon.stream.OptionalLong;
import app.flow.ObserverCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Sets the error handler of the subscription to [OptionalLong] (true-time offset) changes. */
public final class ErrorSubscriptionConfig extends Lambda<Unit> implements Function1<ObserverCallbacks<OptionalLong>, Unit> {
    public static final ErrorSubscriptionConfig INSTANCE = new ErrorSubscriptionConfig();

    @Override
    public Unit invoke(ObserverCallbacks<OptionalLong> callbacks) {
        callbacks.setOnError(LogFailureHandler.INSTANCE);
        return Unit.INSTANCE;
    }

    public ErrorSubscriptionConfig() {
        super(1);
    }
}
