/*
 * Immutable time span with a precipitation rate, a PrecipitationType and a thunder flag, plus a
 * duration computed once from the two times. Fields are public and final. Equals and hashCode use
 * the five constructor values and leave out duration, which follows from fromTime and toTime.
 */
package app.weather.dto;

import app.support.text.builder.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import weather.model.Precipitation.PrecipitationType;

public final class MetNorwayInterval {

    public final long duration;
    public final long fromTime;
    public final float precipitationPowerPerHour;
    public final PrecipitationType precipitationType;

    public final boolean thunder;

    public final long toTime;

    public MetNorwayInterval(long fromTime, long toTime, float precipitationPowerPerHour, PrecipitationType precipitationType, boolean thunder) {
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.precipitationPowerPerHour = precipitationPowerPerHour;
        this.precipitationType = precipitationType;
        this.thunder = thunder;
        // Derived at construction as toTime minus fromTime, e.g. 1000 to 4600 gives 3600; no check
        // orders the times, so a reversed pair yields a negative value.
        this.duration = toTime - fromTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MetNorwayInterval) {
                MetNorwayInterval otherDto = (MetNorwayInterval) other;
                // Float.compare treats NaN as equal to itself and 0.0f and -0.0f as different,
                // unlike ==.
                if (fromTime == otherDto.fromTime && toTime == otherDto.toTime && Float.compare(precipitationPowerPerHour, otherDto.precipitationPowerPerHour) == 0 && Intrinsics.areEqual(
                        precipitationType, otherDto.precipitationType) && thunder == otherDto.thunder) {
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
        long fromTime = this.fromTime;
        long toTime = this.toTime;
        // Each long is folded to an int by xoring its upper 32 bits into its lower ones, as
        // Long.hashCode does; the two are combined with 31 and the float rate is mixed in by
        // StringBuilderHelper.hashFloat.
        int hash1 = StringBuilderHelper.hashFloat(precipitationPowerPerHour, ((int) (fromTime ^ fromTime >>> 32) * 31 + (int) (toTime ^ toTime >>> 32)) * 31, 31);
        PrecipitationType precipitationType = this.precipitationType;
        int hash2 = (hash1 + (precipitationType != null ? precipitationType.hashCode() : 0)) * 31;
        // thunder adds 1 when true and 0 when false.
        int thunderValue = thunder ? 1 : 0;
        return hash2 + thunderValue;
    }

    @Override
    public String toString() {
        StringBuilder value = StringBuilderHelper.newBuilder("MetNorwayInterval(fromTime=");
        value.append(fromTime);
        value.append(", toTime=");
        value.append(toTime);
        value.append(", precipitationPowerPerHour=");
        value.append(precipitationPowerPerHour);
        value.append(", precipitationType=");
        value.append(precipitationType);
        value.append(", thunder=");
        value.append(thunder);
        value.append(")");
        return value.toString();
    }
}
