/*
 * Holds one weather reading that Gson decodes from a JSON object with keys such as time, summary,
 * icon and precipIntensity. DarkSkyDto uses it for the current reading, and DarkSkyHourlyDataDto
 * uses it for each hourly entry. The class has no constructor and no setters, so fields are filled
 * only reflectively; a key absent from the JSON leaves its field null, and any getter may return
 * null. equals, hashCode and toString walk the thirteen fields in one shared order, from time to
 * cloudCover, which is not the declaration order.
 */
package app.weather.dto;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class DarkSkyDataDto implements Serializable {

    /**
     * Java serialization rejects stored instances whose serialVersionUID differs, so changing this
     * value stops previously serialized objects from being read back; the int literal 1 widens to
     * the long 1L.
     */
    private static final long serialVersionUID = 1;

    /**
     * Each annotation repeats its field name, so the JSON key stays fixed if only the Java field
     * is renamed, while editing the annotation value changes which key is read.
     */
    @com.google.gson.annotations.SerializedName("apparentTemperature")
    private Float apparentTemperature;
    @com.google.gson.annotations.SerializedName("cloudCover")
    private Float cloudCover;
    @com.google.gson.annotations.SerializedName("humidity")
    private Float humidity;
    @com.google.gson.annotations.SerializedName("icon")
    private String icon;
    @com.google.gson.annotations.SerializedName("precipIntensity")
    private Float precipIntensity;
    @com.google.gson.annotations.SerializedName("precipProbability")
    private Float precipProbability;
    @com.google.gson.annotations.SerializedName("precipType")
    private String precipType;
    @com.google.gson.annotations.SerializedName("pressure")
    private Float pressure;
    @com.google.gson.annotations.SerializedName("summary")
    private String summary;
    @com.google.gson.annotations.SerializedName("temperature")
    private Float temperature;
    /**
     * Boxed Long rather than long, so a missing time stays null instead of becoming zero.
     */
    @com.google.gson.annotations.SerializedName("time")
    private Long time;
    @com.google.gson.annotations.SerializedName("windBearing")
    private Float windBearing;
    @com.google.gson.annotations.SerializedName("windSpeed")
    private Float windSpeed;

    public final Float getApparentTemperature() {
        return this.apparentTemperature;
    }

    public final Float getCloudCover() {
        return this.cloudCover;
    }

    public final Float getHumidity() {
        return this.humidity;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final Float getPrecipIntensity() {
        return this.precipIntensity;
    }

    public final Float getPrecipProbability() {
        return this.precipProbability;
    }

    public final String getPrecipType() {
        return this.precipType;
    }

    public final Float getPressure() {
        return this.pressure;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final Float getTemperature() {
        return this.temperature;
    }

    public final Long getTime() {
        return this.time;
    }

    public final Float getWindBearing() {
        return this.windBearing;
    }

    public final Float getWindSpeed() {
        return this.windSpeed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DarkSkyDataDto) {
                DarkSkyDataDto darkSkyDataDto = (DarkSkyDataDto) obj;
                // Compares all thirteen fields with the null-safe Intrinsics.areEqual and fails on
                // the first mismatch. Float fields use Float.equals, which compares bit patterns:
                // NaN equals NaN, but 0.0f and -0.0f differ, so two readings that differ only in
                // the sign of a zero are unequal.
                if (!Intrinsics.areEqual(this.time, darkSkyDataDto.time) || !Intrinsics.areEqual(this.summary, darkSkyDataDto.summary) || !Intrinsics.areEqual(this.icon, darkSkyDataDto.icon) || !Intrinsics.areEqual(this.precipIntensity, darkSkyDataDto.precipIntensity) || !Intrinsics.areEqual(this.precipType, darkSkyDataDto.precipType) || !Intrinsics.areEqual(this.precipProbability, darkSkyDataDto.precipProbability) || !Intrinsics.areEqual(this.temperature, darkSkyDataDto.temperature) || !Intrinsics.areEqual(this.apparentTemperature, darkSkyDataDto.apparentTemperature) || !Intrinsics.areEqual(this.humidity, darkSkyDataDto.humidity) || !Intrinsics.areEqual(this.pressure, darkSkyDataDto.pressure) || !Intrinsics.areEqual(this.windSpeed, darkSkyDataDto.windSpeed) || !Intrinsics.areEqual(this.windBearing, darkSkyDataDto.windBearing) || !Intrinsics.areEqual(this.cloudCover, darkSkyDataDto.cloudCover)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Long time = this.time;
        int i = 0;
        // Polynomial hash in the equals order: the running value is multiplied by 31 after each of
        // the first twelve fields, and null fields add 0. Int overflow wraps silently, so the hash
        // of time ends up scaled by 31 to the twelfth power modulo 2^32. Adding or removing a
        // field requires changing equals and this method together, so that equal objects keep
        // hashing alike.
        int hashCode = (time != null ? time.hashCode() : 0) * 31;
        String summary = this.summary;
        int hashCode2 = (hashCode + (summary != null ? summary.hashCode() : 0)) * 31;
        String icon = this.icon;
        int hashCode3 = (hashCode2 + (icon != null ? icon.hashCode() : 0)) * 31;
        Float precipIntensity = this.precipIntensity;
        int hashCode4 = (hashCode3 + (precipIntensity != null ? precipIntensity.hashCode() : 0)) * 31;
        String precipType = this.precipType;
        int hashCode5 = (hashCode4 + (precipType != null ? precipType.hashCode() : 0)) * 31;
        Float precipProbability = this.precipProbability;
        int hashCode6 = (hashCode5 + (precipProbability != null ? precipProbability.hashCode() : 0)) * 31;
        Float temperature = this.temperature;
        int hashCode7 = (hashCode6 + (temperature != null ? temperature.hashCode() : 0)) * 31;
        Float apparentTemperature = this.apparentTemperature;
        int hashCode8 = (hashCode7 + (apparentTemperature != null ? apparentTemperature.hashCode() : 0)) * 31;
        Float humidity = this.humidity;
        int hashCode9 = (hashCode8 + (humidity != null ? humidity.hashCode() : 0)) * 31;
        Float pressure = this.pressure;
        int hashCode10 = (hashCode9 + (pressure != null ? pressure.hashCode() : 0)) * 31;
        Float windSpeed = this.windSpeed;
        int hashCode11 = (hashCode10 + (windSpeed != null ? windSpeed.hashCode() : 0)) * 31;
        Float windBearing = this.windBearing;
        int hashCode12 = (hashCode11 + (windBearing != null ? windBearing.hashCode() : 0)) * 31;
        Float cloudCover = this.cloudCover;
        if (cloudCover != null) {
            i = cloudCover.hashCode();
        }
        return hashCode12 + i;
    }

    @Override
    public String toString() {
        // StringBuilder.append(Object) writes null fields as the text null, so the output lists
        // every field whether it is set or not.
        StringBuilder sb = new StringBuilder("DarkSkyDataDto(time=");
        sb.append(this.time);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", precipIntensity=");
        sb.append(this.precipIntensity);
        sb.append(", precipType=");
        sb.append(this.precipType);
        sb.append(", precipProbability=");
        sb.append(this.precipProbability);
        sb.append(", temperature=");
        sb.append(this.temperature);
        sb.append(", apparentTemperature=");
        sb.append(this.apparentTemperature);
        sb.append(", humidity=");
        sb.append(this.humidity);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", windSpeed=");
        sb.append(this.windSpeed);
        sb.append(", windBearing=");
        sb.append(this.windBearing);
        sb.append(", cloudCover=");
        sb.append(this.cloudCover);
        sb.append(")");
        return sb.toString();
    }
}
