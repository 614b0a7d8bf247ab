/*
 * Pairs a time value with the WeatherDto for that time. WeatherCollectionDto keeps an ordered list
 * of these under weatherPoints.
 */
package app.weather.dto;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherTimePointDto implements Serializable {

    private static final long serialVersionUID = 1;

    /**
     * Boxed Long, so a point may lack a time; this class does not fix the time's unit.
     */
    @com.google.gson.annotations.SerializedName("time")
    private final Long time;
    @com.google.gson.annotations.SerializedName("weather")
    private final WeatherDto weather;

    public WeatherTimePointDto(Long time, WeatherDto weather) {
        this.time = time;
        this.weather = weather;
    }

    public final Long getTime() {
        return this.time;
    }

    public final WeatherDto getWeather() {
        return this.weather;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WeatherTimePointDto) {
                WeatherTimePointDto weatherTimePointDto = (WeatherTimePointDto) obj;
                // Equal only when the time and every WeatherDto field both match; two nulls count
                // as equal.
                return Intrinsics.areEqual(this.time, weatherTimePointDto.time) && Intrinsics.areEqual(this.weather, weatherTimePointDto.weather);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Long time = this.time;
        int i = 0;
        // Computes hash(time) * 31 + hash(weather), with nulls as 0. For time = 7 and weather null
        // this gives 217, since Long.hashCode(7) is 7.
        int hashCode = (time != null ? time.hashCode() : 0) * 31;
        WeatherDto weatherDto = this.weather;
        if (weatherDto != null) {
            i = weatherDto.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WeatherTimePointDto(time=");
        sb.append(this.time);
        sb.append(", weather=");
        sb.append(this.weather);
        sb.append(")");
        return sb.toString();
    }
}
