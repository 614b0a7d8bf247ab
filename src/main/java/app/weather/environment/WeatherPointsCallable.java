/*
 * Supplies the weather part of one environment load as a Single holding an Optional weather point.
 * EnvironmentUseCase wraps it in SingleDefer, so call runs on each subscription and reads the
 * collection and time captured at construction. A non-null collection has its points wrapped with
 * Optional.ofNullable and mapped through PointInterpolator for the stored time.
 */
package app.weather.environment;

import app.flow.OptionalNestedFunctionMapper;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;
import kotlin.jvm.internal.Intrinsics;
import weather.model.WeatherCollection;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class WeatherPointsCallable<V> implements Callable<Single> {
    public final EnvironmentUseCase environmentUseCase;
    public final WeatherCollection collection;
    public final long time;

    public WeatherPointsCallable(EnvironmentUseCase environmentUseCase, WeatherCollection collection, long time) {
        this.environmentUseCase = environmentUseCase;
        this.collection = collection;
        this.time = time;
    }

    @Override
    public Single call() {
        WeatherCollection collection = this.collection;
        // A null collection yields Optional.empty() straight away, so the zip still gets a weather
        // value and PointInterpolator is never called.
        if (collection == null) {
            com.annimon.stream.Optional empty = com.annimon.stream.Optional.empty();
            Single just = new SingleJust<>(empty);
            Intrinsics.checkNotNullExpressionValue(just, "Single.just(Optional.empty())");
            return just;
        }
        WeatherPointUseCase weatherPointUseCase = this.environmentUseCase.weatherPointUseCase;
        long time = this.time;
        Objects.requireNonNull(weatherPointUseCase);
        Intrinsics.checkNotNullParameter(collection, "collection");
        // ofNullable lets a null points list travel as an empty Optional instead of reaching the
        // interpolator; an empty but non-null list is still passed on.
        com.annimon.stream.Optional points = com.annimon.stream.Optional.ofNullable(collection.weatherPoints);
        Single x = new SingleJust<>(points);
        Intrinsics.checkNotNullExpressionValue(x, "Single.just(Optional.ofN…ollection.weatherPoints))");
        PointInterpolator mapper = new PointInterpolator(weatherPointUseCase, time);
        Intrinsics.checkNotNullParameter(x, "$this$mapOptional");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // The mapping runs when the returned Single is subscribed, not here. An exception thrown
        // by PointInterpolator then surfaces as an error of this Single.
        Single mapped = x.map(new OptionalNestedFunctionMapper<>(mapper));
        Intrinsics.checkNotNullExpressionValue(mapped, "map { optional -> optional.map { mapper(it) } }");
        return mapped;
    }
}
