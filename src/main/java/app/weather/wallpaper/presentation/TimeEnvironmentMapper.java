package app.weather.wallpaper.presentation;

import weather.model.Location2;
import weather.model.WeatherCollection;
import o.p.c.j_2;

public final class TimeEnvironmentMapper<T, R> implements m.a.c0.k_2 {
    public final OptionalEnvironmentMapper outer;
    public final e.c.a.b location;
    public final e.c.a.b weatherCollection;

    public TimeEnvironmentMapper(OptionalEnvironmentMapper outer, e.c.a.b location, e.c.a.b weatherCollection) {
        this.outer = outer;
        this.location = location;
        this.weatherCollection = weatherCollection;
    }

    /**
     * Runs once for each emitted time value, which must be a Long. The location and
     * weatherCollection captured at construction are reused for every value.
     */
    @Override
    public Object apply(Object it) {
        Long time = (Long) it;
        j_2.e(time, "it");
        Object currentLocation = location.f();
        j_2.d(currentLocation, "location.get()");
        return outer.useCases.environmentUseCase.loadEnvironment(time,
                (Location2) currentLocation,
                (WeatherCollection) e.n.a.a.i(weatherCollection));
    }
}
