/*
 * Serializable Gson target for a cloud object whose key all fills cloudCoverage; no constructor or
 * setter here assigns the field, so it stays null unless Gson sets it reflectively.
 */
package app.weather.dto;

import app.support.text.builder.StringBuilderHelper;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class OpenWeatherMapCloudsDto implements Serializable {

    private static final long serialVersionUID = 1L;
     /**
      * Boxed Float, so an absent key leaves null instead of 0.
      */
     @SerializedName("all")
    private Float cloudCoverage;

    public final Float getCloudCoverage() {
        return this.cloudCoverage;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenWeatherMapCloudsDto) {
                OpenWeatherMapCloudsDto otherDto = (OpenWeatherMapCloudsDto) other;
                if (Intrinsics.areEqual(cloudCoverage, otherDto.cloudCoverage)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the Float's hash, or 0 when null.
     */
    @Override
    public int hashCode() {
        Float cloudCoverage = this.cloudCoverage;
        return cloudCoverage != null ? cloudCoverage.hashCode() : 0;
    }

    /**
     * Prints the JSON key all as the label rather than the field name.
     */
    @Override
    public String toString() {
        StringBuilder value = StringBuilderHelper.newBuilder("OpenWeatherMapCloudsDto(all=");
        value.append(cloudCoverage);
        value.append(")");
        return value.toString();
    }
}
