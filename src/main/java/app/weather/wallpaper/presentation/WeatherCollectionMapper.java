/*
 * Turns each (location Optional, WeatherSource) pair into a stream of (weather Optional, location
 * Optional) pairs, the shape OptionalEnvironmentMapper takes apart. When a location is present, it
 * follows weatherCollectionUseCase's stream for that source and location. When no location is
 * present, the result is one pair of two empty Optionals.
 */
package app.weather.wallpaper.presentation;

import weather.model.Location2;
import weather.model.WeatherSource;
import io.reactivex.internal.operators.observable.ObservableJust;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherCollectionMapper<T, R> implements io.reactivex.functions.Function {
    public final CurrentWeatherUseCases useCases;

    public WeatherCollectionMapper(CurrentWeatherUseCases currentWeatherUseCases) {
        this.useCases = currentWeatherUseCases;
    }

    @Override
    public Object apply(Object it) {
        kotlin.Pair pair = (kotlin.Pair) it;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        com.annimon.stream.Optional location = (com.annimon.stream.Optional) pair.getFirst();
        WeatherSource source = (WeatherSource) pair.getSecond();

        io.reactivex.Observable result;
        // With no location, ObservableJust emits Pair(empty, empty) once and completes.
        // OptionalEnvironmentMapper then sees an empty location and emits a single
        // Optional.empty().
        if (location.isPresent()) {
            Object currentLocation = location.get();
            Intrinsics.checkNotNullExpressionValue(currentLocation, "location.get()");
            // PairWithLocation puts the weather value first and the location second. The swap from
            // this method's (location, source) input order is what OptionalEnvironmentMapper
            // expects.
            result = useCases.weatherCollectionUseCase.observeWeatherCollectionForLocation(source, (Location2) currentLocation)
                    .map(new PairWithLocation<>(location));
        } else {
            com.annimon.stream.Optional empty = com.annimon.stream.Optional.empty();
            kotlin.Pair emptyPair = new kotlin.Pair<>(empty, empty);
            result = new ObservableJust<>(emptyPair);
        }

        return result;
    }
}
