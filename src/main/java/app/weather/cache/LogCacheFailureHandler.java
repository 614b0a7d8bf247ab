/*
 * Stateless singleton error callback for the cache-flag stream, installed by CacheErrorSubscriber.
 * It passes each Throwable to ErrorReporting.report with a null second argument and returns Unit.
 */
package app.weather.cache;

import app.error.ErrorReporting;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reports errors from observing the cache flag.
 */
public final class LogCacheFailureHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final LogCacheFailureHandler INSTANCE = new LogCacheFailureHandler();

    @Override
    public Unit invoke(Throwable error) {
        ErrorReporting.report(error, null);
        return Unit.INSTANCE;
    }

    public LogCacheFailureHandler() {
        super(1);
    }
}
