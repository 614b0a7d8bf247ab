/*
 * Kotlin function object that turns each OptionalLong into a Completable. On subscription, that
 * Completable runs a CacheUpdateAction, which stores the value as the cache's offset under its
 * lock.
 */
package app.weather.cache;

import com.annimon.stream.OptionalLong;

import kotlin.jvm.internal.Intrinsics;

public final class CacheUpdateMapper extends kotlin.jvm.internal.Lambda<io.reactivex.Completable> implements kotlin.jvm.functions.Function1<OptionalLong, io.reactivex.Completable> {
    public final WeatherTimeCache cache;

    public CacheUpdateMapper(WeatherTimeCache cache) {
        super(1);
        this.cache = cache;
    }

    @Override
    public io.reactivex.Completable invoke(OptionalLong value) {
        OptionalLong it = (OptionalLong) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing is written at this point: the action runs only when the returned Completable is
        // subscribed, and again on each new subscription.
        io.reactivex.internal.operators.completable.CompletableFromAction completable = new io.reactivex.internal.operators.completable.CompletableFromAction(new CacheUpdateAction(this, it));
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {…) }\n                    }");
        return completable;
    }
}
