/*
 * Turns each timestamp into a Single that loads the environment at that time. It uses the location
 * and forecast collection fixed at construction, and reaches the environment use case through the
 * hour stepper.
 */
package app.weather.environment;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import weather.model.Location2;
import weather.model.WeatherCollection;

public final class TimestampToEnvironment<T, R> implements Function {
    public final HourStepper hourStepper;
    public final Location2 location;
    public final WeatherCollection collection;

    public TimestampToEnvironment(HourStepper hourStepper, Location2 location, WeatherCollection collection) {
        this.hourStepper = hourStepper;
        this.location = location;
        this.collection = collection;
    }

    @Override
    public Object apply(Object obj) {
        Long timestamp = (Long) obj;
        Intrinsics.checkNotNullParameter(timestamp, "it");
        EnvironmentUseCase environmentUseCase = this.hourStepper.environmentUseCase;
        Location2 location = this.location;
        WeatherCollection collection = this.collection;
        long longValue = timestamp.longValue();
        // Returns a Single rather than a point, so nothing loads until that Single is subscribed.
        // A null collection is passed on and yields a point without weather.
        return environmentUseCase.loadEnvironment(longValue, location, collection);
    }
}
