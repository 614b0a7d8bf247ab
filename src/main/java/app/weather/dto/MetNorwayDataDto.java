/*
 * Immutable record of one forecast entry, with every value, times included, kept as a String
 * exactly as passed in. Fields are public and final, so callers read them directly. Equals,
 * hashCode and toString cover all eleven fields in constructor order, which differs from the field
 * declaration order.
 */
package app.weather.dto;

import app.support.text.builder.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MetNorwayDataDto {

    /**
     * Public final fields, each possibly null; nothing here parses or validates the text they
     * hold.
     */
    public final String cloudiness;

    public final String fog;

    public final String fromTime;

    public final String humidity;

    public final String precipitation;

    public final String pressure;

    public final String symbolId;

    public final String temperature;

    public final String toTime;

    public final String windDirection;

    public final String windSpeed;

    /**
     * Parameter order is fromTime, toTime, temperature, cloudiness, windSpeed, windDirection,
     * humidity, pressure, fog, precipitation, symbolId; all are Strings, so swapped arguments
     * compile without error and must be checked by position.
     */
    public MetNorwayDataDto(String fromTime, String toTime, String temperature, String cloudiness, String windSpeed, String windDirection, String humidity, String pressure, String fog, String precipitation,
            String symbolId) {
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.temperature = temperature;
        this.cloudiness = cloudiness;
        this.windSpeed = windSpeed;
        this.windDirection = windDirection;
        this.humidity = humidity;
        this.pressure = pressure;
        this.fog = fog;
        this.precipitation = precipitation;
        this.symbolId = symbolId;
    }

    /**
     * Returns true at once for the same instance; otherwise requires another MetNorwayDataDto
     * whose eleven fields each match under Intrinsics.areEqual, where null equals only null.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MetNorwayDataDto) {
                MetNorwayDataDto otherDto = (MetNorwayDataDto) other;
                if (Intrinsics.areEqual(fromTime, otherDto.fromTime) && Intrinsics.areEqual(toTime, otherDto.toTime) && Intrinsics.areEqual(temperature, otherDto.temperature) && Intrinsics.areEqual(cloudiness,
                        otherDto.cloudiness) && Intrinsics.areEqual(windSpeed, otherDto.windSpeed) && Intrinsics.areEqual(windDirection, otherDto.windDirection)
                        && Intrinsics.areEqual(humidity, otherDto.humidity) && Intrinsics.areEqual(pressure, otherDto.pressure) && Intrinsics.areEqual(fog, otherDto.fog) && Intrinsics.areEqual(
                        precipitation, otherDto.precipitation) && Intrinsics.areEqual(symbolId, otherDto.symbolId)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Accumulates in constructor order: each field's hash, 0 if null, is added to the running
     * total and the total is multiplied by 31, and symbolId is added last without a final
     * multiply. For example, with only symbolId set and every other field null, the result is just
     * symbolId.hashCode().
     */
    @Override
    public int hashCode() {
        // Holds symbolId's hash and stays 0 when symbolId is null.
        int zero = 0;
        String fromTime = this.fromTime;
        int hash1 = (fromTime != null ? fromTime.hashCode() : 0) * 31;
        String toTime = this.toTime;
        int hash2 = (hash1 + (toTime != null ? toTime.hashCode() : 0)) * 31;
        String temperature = this.temperature;
        int hash3 = (hash2 + (temperature != null ? temperature.hashCode() : 0)) * 31;
        String cloudiness = this.cloudiness;
        int hash4 = (hash3 + (cloudiness != null ? cloudiness.hashCode() : 0)) * 31;
        String windSpeed = this.windSpeed;
        int hash5 = (hash4 + (windSpeed != null ? windSpeed.hashCode() : 0)) * 31;
        String windDirection = this.windDirection;
        int hash6 = (hash5 + (windDirection != null ? windDirection.hashCode() : 0)) * 31;
        String humidity = this.humidity;
        int hash7 = (hash6 + (humidity != null ? humidity.hashCode() : 0)) * 31;
        String pressure = this.pressure;
        int hash8 = (hash7 + (pressure != null ? pressure.hashCode() : 0)) * 31;
        String fog = this.fog;
        int hash9 = (hash8 + (fog != null ? fog.hashCode() : 0)) * 31;
        String precipitation = this.precipitation;
        int hash10 = (hash9 + (precipitation != null ? precipitation.hashCode() : 0)) * 31;
        String symbolId = this.symbolId;
        if (symbolId != null) {
            zero = symbolId.hashCode();
        }
        return hash10 + zero;
    }

    /**
     * Lists fields in constructor order; the last field and closing parenthesis go through
     * StringBuilderHelper.appendAndBuild instead of separate appends.
     */
    @Override
    public String toString() {
        StringBuilder value = StringBuilderHelper.newBuilder("MetNorwayDataDto(fromTime=");
        value.append(fromTime);
        value.append(", toTime=");
        value.append(toTime);
        value.append(", temperature=");
        value.append(temperature);
        value.append(", cloudiness=");
        value.append(cloudiness);
        value.append(", windSpeed=");
        value.append(windSpeed);
        value.append(", windDirection=");
        value.append(windDirection);
        value.append(", humidity=");
        value.append(humidity);
        value.append(", pressure=");
        value.append(pressure);
        value.append(", fog=");
        value.append(fog);
        value.append(", precipitation=");
        value.append(precipitation);
        value.append(", symbolId=");
        return StringBuilderHelper.appendAndBuild(value, symbolId, ")");
    }
}
