/*
 * Action that ApplyFlagFunction creates for one flag value. run writes the value to
 * WeatherTimeCache.cacheEnabled while holding the same lock that getCurrentTime reads under, so
 * later reads see the new value.
 */
package app.weather.cache;

import io.reactivex.functions.Action;

/** Stores the flag in [WeatherTimeCache] under its lock. */
public final class SetFlagRunnable implements Action {
    public final ApplyFlagFunction function;
    public final boolean enabled;

    @Override
    public final void run() {
        synchronized (function.timeCache.lock) {
            function.timeCache.cacheEnabled = enabled;
        }
    }

    public SetFlagRunnable(ApplyFlagFunction function, boolean enabled) {
        this.function = function;
        this.enabled = enabled;
    }
}
