package app.weather.cache;

import com.annimon.stream.OptionalLong;

import kotlin.jvm.internal.Intrinsics;

public final class CacheClearMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1<OptionalLong, io.reactivex.Completable> {
    public final WeatherTimeCache cache;

    public CacheClearMapper(WeatherTimeCache cache) {
        super(1);
        this.cache = cache;
    }

    @Override
    public Object invoke(Object it) {
        // The cast throws ClassCastException for any other type; the returned value comes from
        // eventsHandler.clear().
        Intrinsics.checkNotNullParameter((OptionalLong) it, "it");
        return cache.eventsHandler.clear();
    }
}
