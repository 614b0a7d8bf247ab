/*
 * Used inside WeatherCollectionMapper's map to attach one fixed location Optional to each emitted
 * weather Optional. It produces Pair(weather, location), the order OptionalEnvironmentMapper reads
 * back.
 */
package app.weather.wallpaper.presentation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs the emitted weather collection with the location.
 */
public final class PairWithLocation<T, R> implements io.reactivex.functions.Function {
    public final com.annimon.stream.Optional location;

    public PairWithLocation(com.annimon.stream.Optional location) {
        this.location = location;
    }

    @Override
    public Object apply(Object it) {
        com.annimon.stream.Optional weatherCollection = (com.annimon.stream.Optional) it;
        Intrinsics.checkNotNullParameter(weatherCollection, "it");
        return new kotlin.Pair<>(weatherCollection, location);
    }
}
