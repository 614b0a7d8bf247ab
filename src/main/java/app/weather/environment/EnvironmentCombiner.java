/*
 * Merges the weather, moon and sun values of one zipped load into an EnvironmentTimePoint;
 * Single.zip in EnvironmentUseCase calls apply once all three sources have emitted.
 */
package app.weather.environment;

import io.reactivex.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import weather.model.EnvironmentTimePoint;
import weather.model.MoonInfo;
import weather.model.WeatherTimePoint;
import app.weather.model.sun.SunState;

public final class EnvironmentCombiner<T1, T2, T3, R> implements Function3<com.annimon.stream.Optional, MoonInfo, SunState, EnvironmentTimePoint> {
    public final long time;

    public EnvironmentCombiner(long time) {
        this.time = time;
    }

    @Override
    public final EnvironmentTimePoint apply(com.annimon.stream.Optional weather, MoonInfo moon, SunState sun) {
        Intrinsics.checkNotNullParameter(weather, "weather");
        Intrinsics.checkNotNullParameter(moon, "moon");
        Intrinsics.checkNotNullParameter(sun, "sun");
        // An empty Optional, as sent for a null collection, becomes a null weather point; the time
        // is the one given at construction, not one taken from the inputs.
        return new EnvironmentTimePoint(this.time, (WeatherTimePoint) weather.orElse(null), sun, moon);
    }
}
