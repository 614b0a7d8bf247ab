/*
 * Serializable Gson target for four nullable Float readings under the keys temp, pressure,
 * humidity and temp_kf. Getters exist only for temp, pressure and humidity, so tempKf is reachable
 * just through equals, hashCode and toString.
 */
package app.weather.dto;

import app.support.text.builder.StringBuilderHelper;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class OpenWeatherMapMainDto implements Serializable {

    private static final long serialVersionUID = 1L;
     /**
      * Boxed Floats keep absent keys as null rather than 0.
      */
     @SerializedName("humidity")
     private Float humidity;
    @SerializedName("pressure")
    private Float pressure;
     @SerializedName("temp")
     private Float temp;
     /**
      * The Java name drops the underscore of the JSON key temp_kf; toString prints the JSON
      * spelling.
      */
     @SerializedName("temp_kf")
     private Float tempKf;

    public final Float getHumidity() {
        return this.humidity;
    }

    public final Float getPressure() {
        return this.pressure;
    }

    public final Float getTemp() {
        return this.temp;
    }

    /**
     * Compares in the order temp, pressure, humidity, tempKf, which differs from declaration
     * order; any null matches only null.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenWeatherMapMainDto) {
                OpenWeatherMapMainDto otherDto = (OpenWeatherMapMainDto) other;
                if (Intrinsics.areEqual(temp, otherDto.temp) && Intrinsics.areEqual(pressure, otherDto.pressure) && Intrinsics.areEqual(humidity, otherDto.humidity) && Intrinsics.areEqual(tempKf, otherDto.tempKf)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses that same order: ((h(temp)*31 + h(pressure))*31 + h(humidity))*31 + h(tempKf), with
     * null as 0. With only tempKf set, the result is tempKf.hashCode().
     */
    @Override
    public int hashCode() {
        Float temp = this.temp;
        int hash1 = (temp != null ? temp.hashCode() : 0) * 31;
        Float pressure = this.pressure;
        int hash2 = (hash1 + (pressure != null ? pressure.hashCode() : 0)) * 31;
        Float humidity = this.humidity;
        int hash3 = (hash2 + (humidity != null ? humidity.hashCode() : 0)) * 31;
        Float tempKf = this.tempKf;
        return hash3 + (tempKf != null ? tempKf.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder value = StringBuilderHelper.newBuilder("OpenWeatherMapMainDto(temp=");
        value.append(temp);
        value.append(", pressure=");
        value.append(pressure);
        value.append(", humidity=");
        value.append(humidity);
        value.append(", temp_kf=");
        value.append(tempKf);
        value.append(")");
        return value.toString();
    }
}
