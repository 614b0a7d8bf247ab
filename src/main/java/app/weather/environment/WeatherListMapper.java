package app.weather.environment;

import java.util.TimeZone;

import m.a.d0.e.d.q0;

import weather.model.Location;
import weather.model.WeatherCollection;

public final class WeatherListMapper<T, R> implements m.a.c0.k_2 {
    public final WeatherUseCaseHolder useCases;

    @Override
    public Object apply(Object o1) {
        // Expects the o.h from WeatherInputCombiner: e is the collection, f the location, g the
        // zone.
        o.h inputs = (o.h) o1;
        e.c.a.b collection = (e.c.a.b) inputs.e;
        e.c.a.b location = (e.c.a.b) inputs.f;
        TimeZone timeZone = (TimeZone) inputs.g;
        m.a.v result;
        // Points are built only when both b() checks pass; otherwise result wraps o.l.i_2.e_4.
        if (collection.b() && location.b()) {
            HourStepper hourStepper = this.useCases.getHourlyEnvironmentUseCase;
            WeatherCollection weatherCollection = (WeatherCollection) collection.f();
            Location currentLocation = (Location) location.f();
            // The zone from the tuple is the one HourlyPointsCallable receives for the points.
            HourlyPointsCallable pointsCallable = new HourlyPointsCallable<>(hourStepper, weatherCollection, timeZone);
            m.a.d0.e.e.j_2 points = new m.a.d0.e.e.j_2<>(pointsCallable);
            PointsFlattener flattener = PointsFlattener.INSTANCE;
            m.a.o_2 environments = new m.a.d0.e.e.i_2<>(points, flattener)
                    .t(new PointEnvironmentMapper<>(hourStepper, currentLocation, weatherCollection));
            m.a.d0.b.b.a(16, "capacityHint");
            // Collect into a list sorted by time
            result = new q0<>(environments, 16).j(TimeSortMapper.INSTANCE);
        } else {
            o.l.i_2 emptyList = o.l.i_2.e_4;
            result = new m.a.d0.e.e.l_2<>(emptyList);
        }
        return result;
    }

    public WeatherListMapper(WeatherUseCaseHolder useCases) {
        this.useCases = useCases;
    }
}
