/*
 * Holds one weather state made up of temperature and felt temperature, cloudiness, fog, humidity,
 * pressure, wind speed and direction, and precipitation power, probability and type. It also
 * carries a thunder flag, a description text and a source string. All fields are final and
 * nullable, and they are filled by the constructor or by Gson under their own names. equals,
 * hashCode and toString walk the fields in constructor order rather than the alphabetical
 * declaration order. A new field must be added to the constructor and to all three methods in
 * matching order.
 */
package app.weather.dto;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Annotations repeat the field names exactly, for example precipitationPower and
     * temperatureFeelsLike, so renaming only the Java field leaves the JSON key unchanged.
     */
    @com.google.gson.annotations.SerializedName("cloudiness")
    private final Float cloudiness;
    @com.google.gson.annotations.SerializedName("description")
    private final String description;
    @com.google.gson.annotations.SerializedName("fog")
    private final Float fog;
    @com.google.gson.annotations.SerializedName("humidity")
    private final Float humidity;
    @com.google.gson.annotations.SerializedName("precipitationPower")
    private final Float precipitationPower;
    @com.google.gson.annotations.SerializedName("precipitationProbability")
    private final Float precipitationProbability;
    @com.google.gson.annotations.SerializedName("precipitationType")
    private final String precipitationType;
    @com.google.gson.annotations.SerializedName("pressure")
    private final Float pressure;
    @com.google.gson.annotations.SerializedName("source")
    private final String source;
    @com.google.gson.annotations.SerializedName("temperature")
    private final Float temperature;
    @com.google.gson.annotations.SerializedName("temperatureFeelsLike")
    private final Float temperatureFeelsLike;
    /**
     * Boxed Boolean, so thunder has three states: true, false and unknown (null).
     */
    @com.google.gson.annotations.SerializedName("thunder")
    private final Boolean thunder;
    @com.google.gson.annotations.SerializedName("windDirection")
    private final Float windDirection;
    @com.google.gson.annotations.SerializedName("windSpeed")
    private final Float windSpeed;

    /**
     * Takes fourteen positional arguments: ten Float, three String and one Boolean. Swapping two
     * Floats, such as windSpeed and windDirection or temperature and temperatureFeelsLike,
     * compiles silently and stores the values in the wrong fields.
     */
    public WeatherDto(Float temperature, Float cloudiness, Float precipitationPower, Float precipitationProbability, String precipitationType, Boolean thunder, Float windSpeed, Float windDirection, Float pressure, Float fog, Float temperatureFeelsLike, Float humidity, String description, String source) {
        this.temperature = temperature;
        this.cloudiness = cloudiness;
        this.precipitationPower = precipitationPower;
        this.precipitationProbability = precipitationProbability;
        this.precipitationType = precipitationType;
        this.thunder = thunder;
        this.windSpeed = windSpeed;
        this.windDirection = windDirection;
        this.pressure = pressure;
        this.fog = fog;
        this.temperatureFeelsLike = temperatureFeelsLike;
        this.humidity = humidity;
        this.description = description;
        this.source = source;
    }

    /**
     * Getters return the stored boxed values without defaults, so callers must handle null from
     * each one. Auto-unboxing a null, for example from getThunder into a boolean, throws
     * NullPointerException.
     */
    public final Float getCloudiness() {
        return this.cloudiness;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Float getFog() {
        return this.fog;
    }

    public final Float getHumidity() {
        return this.humidity;
    }

    public final Float getPrecipitationPower() {
        return this.precipitationPower;
    }

    public final Float getPrecipitationProbability() {
        return this.precipitationProbability;
    }

    public final String getPrecipitationType() {
        return this.precipitationType;
    }

    public final Float getPressure() {
        return this.pressure;
    }

    public final String getSource() {
        return this.source;
    }

    public final Float getTemperature() {
        return this.temperature;
    }

    public final Float getTemperatureFeelsLike() {
        return this.temperatureFeelsLike;
    }

    public final Boolean getThunder() {
        return this.thunder;
    }

    public final Float getWindDirection() {
        return this.windDirection;
    }

    public final Float getWindSpeed() {
        return this.windSpeed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WeatherDto) {
                WeatherDto weatherDto = (WeatherDto) obj;
                // Checks all fourteen fields in constructor order and stops at the first mismatch.
                // Float fields compare by Float.equals, so NaN equals NaN while 0.0f and -0.0f
                // differ; a reading of -0.0 degrees is therefore not equal to one of 0.0.
                if (!Intrinsics.areEqual(this.temperature, weatherDto.temperature) || !Intrinsics.areEqual(this.cloudiness, weatherDto.cloudiness) || !Intrinsics.areEqual(this.precipitationPower, weatherDto.precipitationPower) || !Intrinsics.areEqual(this.precipitationProbability, weatherDto.precipitationProbability) || !Intrinsics.areEqual(this.precipitationType, weatherDto.precipitationType) || !Intrinsics.areEqual(this.thunder, weatherDto.thunder) || !Intrinsics.areEqual(this.windSpeed, weatherDto.windSpeed) || !Intrinsics.areEqual(this.windDirection, weatherDto.windDirection) || !Intrinsics.areEqual(this.pressure, weatherDto.pressure) || !Intrinsics.areEqual(this.fog, weatherDto.fog) || !Intrinsics.areEqual(this.temperatureFeelsLike, weatherDto.temperatureFeelsLike) || !Intrinsics.areEqual(this.humidity, weatherDto.humidity) || !Intrinsics.areEqual(this.description, weatherDto.description) || !Intrinsics.areEqual(this.source, weatherDto.source)) {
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
        Float temperature = this.temperature;
        int i = 0;
        // Builds a polynomial hash in constructor order, multiplying by 31 after each of the first
        // thirteen fields; null fields add 0 and overflow wraps. For example, with only thunder
        // set to true, Boolean.hashCode gives 1231. That value then passes through eight
        // multiplications by 31, so the result is 1231 * 31^8 reduced to an int.
        int hashCode = (temperature != null ? temperature.hashCode() : 0) * 31;
        Float cloudiness = this.cloudiness;
        int hashCode2 = (hashCode + (cloudiness != null ? cloudiness.hashCode() : 0)) * 31;
        Float precipitationPower = this.precipitationPower;
        int hashCode3 = (hashCode2 + (precipitationPower != null ? precipitationPower.hashCode() : 0)) * 31;
        Float precipitationProbability = this.precipitationProbability;
        int hashCode4 = (hashCode3 + (precipitationProbability != null ? precipitationProbability.hashCode() : 0)) * 31;
        String precipitationType = this.precipitationType;
        int hashCode5 = (hashCode4 + (precipitationType != null ? precipitationType.hashCode() : 0)) * 31;
        Boolean thunder = this.thunder;
        // Boolean.hashCode is 1231 for true and 1237 for false, so a false flag still contributes,
        // while null adds 0.
        int hashCode6 = (hashCode5 + (thunder != null ? thunder.hashCode() : 0)) * 31;
        Float windSpeed = this.windSpeed;
        int hashCode7 = (hashCode6 + (windSpeed != null ? windSpeed.hashCode() : 0)) * 31;
        Float windDirection = this.windDirection;
        int hashCode8 = (hashCode7 + (windDirection != null ? windDirection.hashCode() : 0)) * 31;
        Float pressure = this.pressure;
        int hashCode9 = (hashCode8 + (pressure != null ? pressure.hashCode() : 0)) * 31;
        Float fog = this.fog;
        int hashCode10 = (hashCode9 + (fog != null ? fog.hashCode() : 0)) * 31;
        Float temperatureFeelsLike = this.temperatureFeelsLike;
        int hashCode11 = (hashCode10 + (temperatureFeelsLike != null ? temperatureFeelsLike.hashCode() : 0)) * 31;
        Float humidity = this.humidity;
        int hashCode12 = (hashCode11 + (humidity != null ? humidity.hashCode() : 0)) * 31;
        String description = this.description;
        int hashCode13 = (hashCode12 + (description != null ? description.hashCode() : 0)) * 31;
        String source = this.source;
        // source is the last term and is added without a final multiplication by 31.
        if (source != null) {
            i = source.hashCode();
        }
        return hashCode13 + i;
    }

    @Override
    public String toString() {
        // Prints fields in constructor order, with unset values shown as the word null, so the
        // output shows exactly which fields a reading lacks.
        StringBuilder sb = new StringBuilder("WeatherDto(temperature=");
        sb.append(this.temperature);
        sb.append(", cloudiness=");
        sb.append(this.cloudiness);
        sb.append(", precipitationPower=");
        sb.append(this.precipitationPower);
        sb.append(", precipitationProbability=");
        sb.append(this.precipitationProbability);
        sb.append(", precipitationType=");
        sb.append(this.precipitationType);
        sb.append(", thunder=");
        sb.append(this.thunder);
        sb.append(", windSpeed=");
        sb.append(this.windSpeed);
        sb.append(", windDirection=");
        sb.append(this.windDirection);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", fog=");
        sb.append(this.fog);
        sb.append(", temperatureFeelsLike=");
        sb.append(this.temperatureFeelsLike);
        sb.append(", humidity=");
        sb.append(this.humidity);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(")");
        return sb.toString();
    }
}
