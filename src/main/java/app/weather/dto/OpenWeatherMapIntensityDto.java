/*
 * Serializable Gson target reading the JSON key 3h into a nullable Float; OpenWeatherMapPointDto
 * uses it for both rain and snow.
 */
package app.weather.dto;

import app.support.text.builder.StringBuilderHelper;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class OpenWeatherMapIntensityDto implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The JSON key starts with a digit, which cannot begin a Java identifier, so SerializedName
     * supplies it.
     */
    @SerializedName("3h")
    private Float intensity3H;

    /**
     * Null means the 3h key was absent, not a zero amount.
     */
    public final Float getIntensity3H() {
        return this.intensity3H;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenWeatherMapIntensityDto) {
                OpenWeatherMapIntensityDto otherDto = (OpenWeatherMapIntensityDto) other;
                if (Intrinsics.areEqual(intensity3H, otherDto.intensity3H)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Float intensity3H = this.intensity3H;
        return intensity3H != null ? intensity3H.hashCode() : 0;
    }

    /**
     * Labels the value intensity3H, the field name, unlike the clouds DTO, which prints its JSON
     * key.
     */
    @Override
    public String toString() {
        StringBuilder value = StringBuilderHelper.newBuilder("OpenWeatherMapIntensityDto(intensity3H=");
        value.append(intensity3H);
        value.append(")");
        return value.toString();
    }
}
