package app.weather.environment;

import java.util.TimeZone;

import io.reactivex.internal.operators.observable.ObservableToListSingle;

import weather.model.Location2;
import weather.model.WeatherCollection;

public final class WeatherListMapper<T, R> implements io.reactivex.functions.Function {
    public final WeatherUseCaseHolder useCases;

    @Override
    public Object apply(Object o1) {
        // Expects the Triple from WeatherInputCombiner: first is the collection, second the
        // location, third the zone.
        kotlin.Triple inputs = (kotlin.Triple) o1;
        com.annimon.stream.Optional collection = (com.annimon.stream.Optional) inputs.getFirst();
        com.annimon.stream.Optional location = (com.annimon.stream.Optional) inputs.getSecond();
        TimeZone timeZone = (TimeZone) inputs.getThird();
        io.reactivex.Single result;
        // Points are built only when both isPresent() checks pass; otherwise result wraps EmptyList.INSTANCE.
        if (collection.isPresent() && location.isPresent()) {
            HourStepper hourStepper = this.useCases.getHourlyEnvironmentUseCase;
            WeatherCollection weatherCollection = (WeatherCollection) collection.get();
            Location2 currentLocation = (Location2) location.get();
            // The zone from the tuple is the one HourlyTimesCallable receives for the points.
            HourlyTimesCallable pointsCallable = new HourlyTimesCallable<>(hourStepper, weatherCollection, timeZone);
            io.reactivex.internal.operators.single.SingleFromCallable points = new io.reactivex.internal.operators.single.SingleFromCallable<>(pointsCallable);
            ListPassThrough flattener = ListPassThrough.INSTANCE;
            io.reactivex.Observable environments = new io.reactivex.internal.operators.single.SingleFlatMapIterableObservable<>(points, flattener)
                    .flatMapSingle(new TimestampToEnvironment<>(hourStepper, currentLocation, weatherCollection));
            io.reactivex.internal.functions.ObjectHelper.verifyPositive(16, "capacityHint");
            // Collect into a list sorted by time
            result = new ObservableToListSingle<>(environments, 16).map(SortPointsByTime.INSTANCE);
        } else {
            java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
            result = new io.reactivex.internal.operators.single.SingleJust<>(emptyList);
        }
        return result;
    }

    public WeatherListMapper(WeatherUseCaseHolder useCases) {
        this.useCases = useCases;
    }
}
