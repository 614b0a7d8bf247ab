/*
 * Serializable Gson target for wind, holding nullable Float values from the keys deg and speed; no
 * constructor or setter assigns them, and two getters read them.
 */
package app.weather.dto;

import app.support.text.builder.StringBuilderHelper;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class OpenWeatherMapWindDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("deg")
     private Float deg;

     @SerializedName("speed")
    private Float speed;

    public final Float getDeg() {
        return this.deg;
    }

    public final Float getSpeed() {
        return this.speed;
    }

    /**
     * Compares speed before deg, the reverse of declaration order; either may be null and matches
     * only null.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenWeatherMapWindDto) {
                OpenWeatherMapWindDto otherDto = (OpenWeatherMapWindDto) other;
                if (Intrinsics.areEqual(speed, otherDto.speed) && Intrinsics.areEqual(deg, otherDto.deg)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Computes h(speed)*31 + h(deg), with null as 0; for example, speed null and deg set gives
     * just deg.hashCode().
     */
    @Override
    public int hashCode() {
        Float speed = this.speed;
        int hash1 = (speed != null ? speed.hashCode() : 0) * 31;
        Float deg = this.deg;
        return hash1 + (deg != null ? deg.hashCode() : 0);
    }

    /**
     * Prints speed first, matching the order used by equals and hashCode.
     */
    @Override
    public String toString() {
        StringBuilder value = StringBuilderHelper.newBuilder("OpenWeatherMapWindDto(speed=");
        value.append(speed);
        value.append(", deg=");
        value.append(deg);
        value.append(")");
        return value.toString();
    }
}
