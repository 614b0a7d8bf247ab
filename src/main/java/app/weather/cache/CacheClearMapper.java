/*
 * Kotlin function object that takes an OptionalLong, only null-checks it, and returns the
 * Completable from the cache's events handler. The incoming value has no effect on the result.
 */
package app.weather.cache;

import com.annimon.stream.OptionalLong;

import kotlin.jvm.internal.Intrinsics;

public final class CacheClearMapper extends kotlin.jvm.internal.Lambda<io.reactivex.Completable> implements kotlin.jvm.functions.Function1<OptionalLong, io.reactivex.Completable> {
    public final WeatherTimeCache cache;

    public CacheClearMapper(WeatherTimeCache cache) {
        super(1);
        this.cache = cache;
    }

    @Override
    public io.reactivex.Completable invoke(OptionalLong it) {
        // The cast throws ClassCastException for any other type; the returned value comes from
        // eventsHandler.onWeatherChanged().
        Intrinsics.checkNotNullParameter((OptionalLong) it, "it");
        return cache.eventsHandler.onWeatherChanged();
    }
}
