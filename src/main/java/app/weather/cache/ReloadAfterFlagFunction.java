/*
 * Ignores the flag value and returns the events handler's onWeatherChanged Completable. In the
 * WeatherTimeCache constructor it is chained after ApplyFlagFunction on the observeCacheEnabled
 * stream, so each new flag value triggers this refresh.
 */
package app.weather.cache;

import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Refreshes through the events handler after the flag was applied. */
public final class ReloadAfterFlagFunction extends Lambda<Completable> implements Function1<Boolean, Completable> {
    public final WeatherTimeCache timeCache;

    @Override
    public Completable invoke(Boolean enabled) {
        return timeCache.eventsHandler.onWeatherChanged();
    }

    public ReloadAfterFlagFunction(WeatherTimeCache timeCache) {
        super(1);
        this.timeCache = timeCache;
    }
}
