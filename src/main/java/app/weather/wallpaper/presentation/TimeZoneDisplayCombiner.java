package app.weather.wallpaper.presentation;

import app.weather.model.units.Units;
import app.weather.model.units.WeatherDisplayUnits;
import java.util.TimeZone;

/**
 * Builds a WeatherDisplayUnits from the time zone, boolean and Units a combineLatest call emits,
 * as DisplayUnitsCombiner does.
 */
public final class TimeZoneDisplayCombiner<T1, T2, T3, R> implements io.reactivex.functions.Function3<T1, T2, T3, R> {
    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        // The arguments come in as (TimeZone, Boolean, Units) and are reordered for the
        // constructor. A mistyped slot throws ClassCastException, and a null Boolean fails when
        // unboxed.
        Units t1z = (Units) t3;
        boolean t2z = (Boolean) t2;
        TimeZone t3z = (TimeZone) t1;
        return (R) new WeatherDisplayUnits(t3z, t2z, t1z);
    }
}
