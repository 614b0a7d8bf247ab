/*
 * Pairs a long time with one Weather reading as an immutable value. A WeatherCollection holds a
 * list of these, and copy$default builds a changed copy.
 */
package weather.model;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherTimePoint {
    public final long time;
    public final Weather weather;

    public WeatherTimePoint(long time, Weather weather) {
        Intrinsics.checkNotNullParameter(weather, "weather");
        this.time = time;
        this.weather = weather;
    }

    // each set bit of mask keeps the matching value of the given point
    public static WeatherTimePoint copy$default(WeatherTimePoint weatherTimePoint, long time, Weather weather, int mask) {
        long timeCopy = time;
        if ((mask & 1) != 0) {
            timeCopy = weatherTimePoint.time;
        }
        if ((mask & 2) != 0) {
            weather = weatherTimePoint.weather;
        }
        // Bit 1 keeps time and bit 2 keeps weather; with mask 0 the given point is never read, so
        // this call is what makes a null point fail.
        Objects.requireNonNull(weatherTimePoint);
        Intrinsics.checkNotNullParameter(weather, "weather");
        return new WeatherTimePoint(timeCopy, weather);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WeatherTimePoint) {
                WeatherTimePoint weatherTimePoint = (WeatherTimePoint) obj;
                return this.time == weatherTimePoint.time && Intrinsics.areEqual(this.weather, weatherTimePoint.weather);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long time = this.time;
        int timeHash = (int) (time ^ (time >>> 32));
        Weather weather = this.weather;
        // The result is timeHash*31 + weatherHash, where timeHash XORs the high and low halves of
        // time.
        return (timeHash * 31) + (weather != null ? weather.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WeatherTimePoint(time=");
        sb.append(this.time);
        sb.append(", weather=");
        sb.append(this.weather);
        sb.append(")");
        return sb.toString();
    }
}
