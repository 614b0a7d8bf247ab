/*
 * Singleton configuration callback for the cache-flag subscription in WeatherTimeCache. It
 * registers LogCacheFailureHandler as the error handler, so a failing stream is reported through
 * ErrorReporting, and it returns Unit because only this side effect is used.
 */
package app.weather.cache;

import app.flow.ObserverCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Sets the error handler of the subscription to cache flag changes. */
public final class CacheErrorSubscriber extends Lambda<Unit> implements Function1<ObserverCallbacks<Boolean>, Unit> {
    public static final CacheErrorSubscriber INSTANCE = new CacheErrorSubscriber();

    @Override
    public Unit invoke(ObserverCallbacks<Boolean> callbacks) {
        callbacks.setOnError(LogCacheFailureHandler.INSTANCE);
        return Unit.INSTANCE;
    }

    public CacheErrorSubscriber() {
        super(1);
    }
}
