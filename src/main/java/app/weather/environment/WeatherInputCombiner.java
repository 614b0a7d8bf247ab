package app.weather.environment;

import java.util.TimeZone;

public final class WeatherInputCombiner<T1, T2, T3, R> implements m.a.c0.f<T1, T2, T3, R> {
    @Override
    public final R a(T1 o1, T2 o2, T3 o3) {
        TimeZone timeZone = (TimeZone) o3;
        e.c.a.b location = (e.c.a.b) o2;
        e.c.a.b weatherCollection = (e.c.a.b) o1;
        return (R) new o.h<>(weatherCollection, location, timeZone);
    }
}
