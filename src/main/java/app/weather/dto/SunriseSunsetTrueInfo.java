/*
 * Immutable value holding sunrise and sunset times and a sun radius, compared and hashed by all
 * three fields. It matches SunriseSunsetShiftedInfo except that it has no shift.
 */
package app.weather.dto;

public final class SunriseSunsetTrueInfo extends AbstractWeatherDto {
    public final long sunrise;
    public final long sunset;
    public final float sunRadius;

    public SunriseSunsetTrueInfo(long sunrise, long sunset, float sunRadius) {
        super(null);
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.sunRadius = sunRadius;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SunriseSunsetTrueInfo)) return false;
        SunriseSunsetTrueInfo other = (SunriseSunsetTrueInfo) object;
        // Float.compare keeps equality consistent with the floatToIntBits hash, including for NaN
        // and signed zero.
        return sunrise == other.sunrise && sunset == other.sunset && Float.compare(sunRadius, other.sunRadius) == 0;
    }

    @Override
    public int hashCode() {
        long sunrise = this.sunrise;
        long sunset = this.sunset;
        int hash = (int) (sunrise ^ (sunrise >>> 32));
        hash = hash * 31 + (int) (sunset ^ (sunset >>> 32));
        // The usual 31-multiplier, field-by-field combination in declaration order, written with
        // the last field's term first.
        return Float.floatToIntBits(sunRadius) + hash * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SunriseSunsetTrueInfo(sunrise=");
        builder.append(sunrise);
        builder.append(", sunset=");
        builder.append(sunset);
        builder.append(", sunRadius=");
        builder.append(sunRadius);
        builder.append(")");
        return builder.toString();
    }
}
