/*
 * Stateless singleton error callback installed by ErrorSubscriptionConfig for the general-settings
 * stream. Each Throwable goes to ErrorReporting.report with a null second argument, the same body
 * as LogCacheFailureHandler.
 */
package app.weather.cache;

import app.error.ErrorReporting;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Reports errors from observing the general settings. */
public final class LogFailureHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final LogFailureHandler INSTANCE = new LogFailureHandler();

    @Override
    public Unit invoke(Throwable error) {
        ErrorReporting.report(error, null);
        return Unit.INSTANCE;
    }

    public LogFailureHandler() {
        super(1);
    }
}
