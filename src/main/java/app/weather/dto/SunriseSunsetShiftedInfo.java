/*
 * Immutable value holding sunrise and sunset times, a sun radius and an integer shift. equals,
 * hashCode and toString all cover all four fields.
 */
package app.weather.dto;

public final class SunriseSunsetShiftedInfo extends AbstractWeatherDto {
    public final long sunrise;
    public final long sunset;
    public final float sunRadius;
    public final int sunShift;

    public SunriseSunsetShiftedInfo(long sunrise, long sunset, float sunRadius, int sunShift) {
        super(null);
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.sunRadius = sunRadius;
        this.sunShift = sunShift;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SunriseSunsetShiftedInfo)) return false;
        SunriseSunsetShiftedInfo other = (SunriseSunsetShiftedInfo) object;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0. This matches
        // floatToIntBits in hashCode, so equal objects always hash alike.
        return sunrise == other.sunrise && sunset == other.sunset && Float.compare(sunRadius, other.sunRadius) == 0 && sunShift == other.sunShift;
    }

    @Override
    public int hashCode() {
        long sunrise = this.sunrise;
        long sunset = this.sunset;
        // Each long is folded to an int by XORing its high and low halves, as Long.hashCode does.
        // The fields are then combined with multiplier 31 in declaration order.
        int hash = (int) (sunrise ^ (sunrise >>> 32));
        hash = 31 * hash + (int) (sunset ^ (sunset >>> 32));
        hash = 31 * hash + Float.floatToIntBits(sunRadius);
        return (31 * hash) + sunShift;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SunriseSunsetShiftedInfo(sunrise=");
        builder.append(sunrise);
        builder.append(", sunset=");
        builder.append(sunset);
        builder.append(", sunRadius=");
        builder.append(sunRadius);
        builder.append(", sunShift=");
        builder.append(sunShift);
        builder.append(")");
        return builder.toString();
    }
}
