/*
 * Turns each cache-flag value into a Completable that, once subscribed, runs SetFlagRunnable to
 * store the value in the shared WeatherTimeCache under its lock. Nothing is written until the
 * returned Completable is subscribed.
 */
package app.weather.cache;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Applies a loaded flag value to [WeatherTimeCache]. */
public final class ApplyFlagFunction extends Lambda<Completable> implements Function1<Boolean, Completable> {
    public final WeatherTimeCache timeCache;

    @Override
    public Completable invoke(Boolean enabled) {
        // Unboxing throws NullPointerException if a null flag arrives.
        boolean value = enabled;
        SetFlagRunnable setFlag = new SetFlagRunnable(this, value);
        return new CompletableFromAction(setFlag);
    }

    public ApplyFlagFunction(WeatherTimeCache timeCache) {
        super(1);
        this.timeCache = timeCache;
    }
}
