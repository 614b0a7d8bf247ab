/*
 * Maps each time value from the wallpaper time stream to the environment loaded for it. It calls
 * outer.useCases.environmentUseCase.loadEnvironment with that time, the captured location and the
 * captured weather collection. An absent weather collection is passed as null, while the location
 * must be present. OptionalEnvironmentMapper creates this mapper only when its location Optional
 * is present.
 */
package app.weather.wallpaper.presentation;

import weather.model.Location2;
import weather.model.WeatherCollection;
import kotlin.jvm.internal.Intrinsics;

public final class TimeEnvironmentMapper<T, R> implements io.reactivex.functions.Function {
    public final OptionalEnvironmentMapper outer;
    public final com.annimon.stream.Optional location;
    public final com.annimon.stream.Optional weatherCollection;

    public TimeEnvironmentMapper(OptionalEnvironmentMapper outer, com.annimon.stream.Optional location, com.annimon.stream.Optional weatherCollection) {
        this.outer = outer;
        this.location = location;
        this.weatherCollection = weatherCollection;
    }

    @Override
    public Object apply(Object it) {
        Long time = (Long) it;
        Intrinsics.checkNotNullParameter(time, "it");
        // Optional.get throws on an empty Optional. OptionalEnvironmentMapper builds this mapper
        // only after isPresent() returns true.
        Object currentLocation = location.get();
        Intrinsics.checkNotNullExpressionValue(currentLocation, "location.get()");
        return outer.useCases.environmentUseCase.loadEnvironment(time,
                (Location2) currentLocation,
                (WeatherCollection) weatherCollection.orElse(null));
    }
}
