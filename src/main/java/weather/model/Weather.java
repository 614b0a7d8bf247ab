/*
 * Bundles one weather reading into an immutable value: temperature and pressure as floats,
 * cloudiness, fog and humidity as Percent values, a Precipitation, a Wind, a thunder flag, an
 * optional feels-like temperature and description, and the WeatherSource it came from. Equality,
 * hashing and toString walk the fields in the same order, from temperature to source. Nested
 * Precipitation and Wind values take part through their own equals and hashCode, so two readings
 * match only when those parts match field by field.
 */
package weather.model;

import app.geometry.Percent;
import kotlin.jvm.internal.Intrinsics;

public final class Weather {
    public final Percent cloudiness;
    public final Percent fog;
    public final Percent humidity;
    public final Precipitation precipitation;
    public final float pressure;
    public final WeatherSource source;
    public final boolean thunder;
    public final Wind wind;
    public final float temperature;
    public final String description;
    /**
     * Boxed so it can be null; equality goes through Float.equals, which like Float.compare
     * compares bit patterns.
     */
    public final Float temperatureFeelsLike;

    /**
     * cloudiness, precipitation, wind, fog and source pass through Intrinsics.checkNotNullParameter.
     * temperatureFeelsLike, humidity and description are stored unchecked and may be null.
     */
    public Weather(float temperature, Percent cloudiness, Precipitation precipitation, boolean thunder, Wind wind, float pressure, Percent fog, Float temperatureFeelsLike, Percent humidity, String description, WeatherSource weatherSource) {
        Intrinsics.checkNotNullParameter(cloudiness, "cloudiness");
        Intrinsics.checkNotNullParameter(precipitation, "precipitation");
        Intrinsics.checkNotNullParameter(wind, "wind");
        Intrinsics.checkNotNullParameter(fog, "fog");
        // The parameter is named weatherSource, but a null value fails under the label "source",
        // matching the field name.
        Intrinsics.checkNotNullParameter(weatherSource, "source");
        this.temperature = temperature;
        this.cloudiness = cloudiness;
        this.precipitation = precipitation;
        this.thunder = thunder;
        this.wind = wind;
        this.pressure = pressure;
        this.fog = fog;
        this.temperatureFeelsLike = temperatureFeelsLike;
        this.humidity = humidity;
        this.description = description;
        this.source = weatherSource;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Weather) {
                Weather weather = (Weather) obj;
                // Compares all eleven fields; temperature and pressure use Float.compare, so NaN
                // matches NaN and -0.0f differs from 0.0f, while the nullable fields use
                // Intrinsics.areEqual, so two null descriptions count as equal.
                return Float.compare(this.temperature, weather.temperature) == 0 && Intrinsics.areEqual(this.cloudiness, weather.cloudiness) && Intrinsics.areEqual(this.precipitation, weather.precipitation) && this.thunder == weather.thunder && Intrinsics.areEqual(this.wind, weather.wind) && Float.compare(this.pressure, weather.pressure) == 0 && Intrinsics.areEqual(this.fog, weather.fog) && Intrinsics.areEqual(this.temperatureFeelsLike, weather.temperatureFeelsLike) && Intrinsics.areEqual(this.humidity, weather.humidity) && Intrinsics.areEqual(this.description, weather.description) && Intrinsics.areEqual(this.source, weather.source);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        float temperature = this.temperature;
        int sourceHash = 0;
        // Each step adds one field and multiplies the running total by 31, in equals order;
        // thunder counts as 1 or 0, so readings differing only in thunder get hashes 31^7 apart,
        // wrapping on overflow.
        int hashCode = (Float.floatToIntBits(temperature) + 0) * 31;
        Percent cloudiness = this.cloudiness;
        int hashCode2 = (hashCode + (cloudiness != null ? cloudiness.hashCode() : 0)) * 31;
        Precipitation precipitation = this.precipitation;
        int hashCode3 = (hashCode2 + (precipitation != null ? precipitation.hashCode() : 0)) * 31;
        boolean thunder = this.thunder;
        int hashCodeThunder = (hashCode3 + (thunder ? 1 : 0)) * 31;
        Wind wind = this.wind;
        int hashCode4 = (((hashCodeThunder + (wind != null ? wind.hashCode() : 0)) * 31) + Float.floatToIntBits(this.pressure)) * 31;
        Percent fog = this.fog;
        int hashCode5 = (hashCode4 + (fog != null ? fog.hashCode() : 0)) * 31;
        Float feelsLike = this.temperatureFeelsLike;
        int hashCode6 = (hashCode5 + (feelsLike != null ? feelsLike.hashCode() : 0)) * 31;
        Percent humidity = this.humidity;
        int hashCode7 = (hashCode6 + (humidity != null ? humidity.hashCode() : 0)) * 31;
        String description = this.description;
        int hashCode8 = (hashCode7 + (description != null ? description.hashCode() : 0)) * 31;
        WeatherSource weatherSource = this.source;
        // Source is added last with no trailing multiply by 31.
        if (weatherSource != null) {
            sourceHash = weatherSource.hashCode();
        }
        return hashCode8 + sourceHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Weather(temperature=");
        sb.append(this.temperature);
        sb.append(", cloudiness=");
        sb.append(this.cloudiness);
        sb.append(", precipitation=");
        sb.append(this.precipitation);
        sb.append(", thunder=");
        sb.append(this.thunder);
        sb.append(", wind=");
        sb.append(this.wind);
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
