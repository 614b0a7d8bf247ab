/*
 * Serializable Gson target for one forecast entry: a Long value dt, main readings, a list of
 * weather conditions, clouds, wind, and optional snow and rain amounts that share
 * OpenWeatherMapIntensityDto. No constructor or setter assigns the seven fields, which are read
 * through getters. Equality and hashing descend into the nested DTOs, so two points are equal only
 * when every nested value matches.
 */
package app.weather.dto;

import app.support.text.builder.StringBuilderHelper;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OpenWeatherMapPointDto implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Boxed Long, so a missing dt key leaves null.
     */
    @SerializedName("dt")
     private Long dt;


    @SerializedName("main")
     private OpenWeatherMapMainDto main;

    @SerializedName("weather")
     private List<OpenWeatherMapWeatherDto> weather;
    @SerializedName("clouds")
     private OpenWeatherMapCloudsDto clouds;
    @SerializedName("wind")
     private OpenWeatherMapWindDto wind;
    /**
     * snow and rain have the same type, and each reads only the 3h key inside its own object;
     * either stays null when its key is missing from the entry.
     */
    @SerializedName("snow")
     private OpenWeatherMapIntensityDto snow;
    @SerializedName("rain")
     private OpenWeatherMapIntensityDto rain;

    public final OpenWeatherMapCloudsDto getClouds() {
        return this.clouds;
    }

    public final Long getDt() {
        return this.dt;
    }

    public final OpenWeatherMapMainDto getMain() {
        return this.main;
    }

    public final OpenWeatherMapIntensityDto getRain() {
        return this.rain;
    }

    public final OpenWeatherMapIntensityDto getSnow() {
        return this.snow;
    }

    /**
     * Returns the list as stored; it may be null or empty, so callers must check before reading an
     * element.
     */
    public final List<OpenWeatherMapWeatherDto> getWeather() {
        return this.weather;
    }

    public final OpenWeatherMapWindDto getWind() {
        return this.wind;
    }

    /**
     * Comparison runs dt, main, weather, clouds, wind, snow, rain, each through
     * Intrinsics.areEqual, which calls the nested DTO's own equals when both sides are non-null.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenWeatherMapPointDto) {
                OpenWeatherMapPointDto otherDto = (OpenWeatherMapPointDto) other;
                if (Intrinsics.areEqual(dt, otherDto.dt) && Intrinsics.areEqual(main, otherDto.main) && Intrinsics.areEqual(weather, otherDto.weather) && Intrinsics.areEqual(clouds, otherDto.clouds)
                        && Intrinsics.areEqual(wind, otherDto.wind) && Intrinsics.areEqual(snow, otherDto.snow) && Intrinsics.areEqual(rain, otherDto.rain)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Keeps a running total in the same order: add each field's hash, 0 when null, then multiply
     * by 31, with rain added last unmultiplied; a point whose fields are all null hashes to 0.
     */
    @Override
    public int hashCode() {
        int zero = 0;
        Long dt = this.dt;
        int hash1 = (dt != null ? dt.hashCode() : 0) * 31;
        OpenWeatherMapMainDto main = this.main;
        int hash2 = (hash1 + (main != null ? main.hashCode() : 0)) * 31;
        List<OpenWeatherMapWeatherDto> weather = this.weather;
        int hash3 = (hash2 + (weather != null ? weather.hashCode() : 0)) * 31;
        OpenWeatherMapCloudsDto clouds = this.clouds;
        int hash4 = (hash3 + (clouds != null ? clouds.hashCode() : 0)) * 31;
        OpenWeatherMapWindDto wind = this.wind;
        int hash5 = (hash4 + (wind != null ? wind.hashCode() : 0)) * 31;
        OpenWeatherMapIntensityDto snow = this.snow;
        int hash6 = (hash5 + (snow != null ? snow.hashCode() : 0)) * 31;
        OpenWeatherMapIntensityDto rain = this.rain;
        if (rain != null) {
            zero = rain.hashCode();
        }
        return hash6 + zero;
    }

    @Override
    public String toString() {
        StringBuilder value = StringBuilderHelper.newBuilder("OpenWeatherMapPointDto(dt=");
        value.append(dt);
        value.append(", main=");
        value.append(main);
        value.append(", weather=");
        value.append(weather);
        value.append(", clouds=");
        value.append(clouds);
        value.append(", wind=");
        value.append(wind);
        value.append(", snow=");
        value.append(snow);
        value.append(", rain=");
        value.append(rain);
        value.append(")");
        return value.toString();
    }
}
