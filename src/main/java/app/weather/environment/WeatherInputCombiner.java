/*
 * Combines the weather collection, location and time zone into one Triple in that order, which
 * WeatherListMapper unpacks by position.
 */
package app.weather.environment;

import java.util.TimeZone;

public final class WeatherInputCombiner<T1, T2, T3, R> implements io.reactivex.functions.Function3<T1, T2, T3, R> {
    @Override
    public final R apply(T1 o1, T2 o2, T3 o3) {
        TimeZone timeZone = (TimeZone) o3;
        com.annimon.stream.Optional location = (com.annimon.stream.Optional) o2;
        com.annimon.stream.Optional weatherCollection = (com.annimon.stream.Optional) o1;
        return (R) new kotlin.Triple<>(weatherCollection, location, timeZone);
    }
}
