/*
 * Summarises the weather for one part of a day: a WeatherType, minimum, maximum and average
 * temperatures, a long time and a DayPart. Instances are immutable, and equality, hashing and
 * toString walk the six fields in one order, starting with weatherType and ending with the
 * DayPart.
 */
package weather.model;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherSummary {

    public enum DayPart {
        ALL_DAY,
        MORNING,
        DAY,
        EVENING,
        NIGHT
    }

    public final float averageTemperature;
    public final float maxTemperature;
    public final float minTemperature;
    public final long time;
    public final DayPart type;
    public final WeatherType weatherType;


    /**
     * Only weatherType and type pass through Intrinsics.checkNotNullParameter. The three
     * temperatures are stored as given, and nothing here relates min, average and max.
     */
    public WeatherSummary(WeatherType weatherType, float minTemperature, float maxTemperature, float averageTemperature, long time, DayPart type) {
        Intrinsics.checkNotNullParameter(weatherType, "weatherType");
        Intrinsics.checkNotNullParameter(type, "type");
        this.weatherType = weatherType;
        this.minTemperature = minTemperature;
        this.maxTemperature = maxTemperature;
        this.averageTemperature = averageTemperature;
        this.time = time;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WeatherSummary) {
                WeatherSummary weatherSummary = (WeatherSummary) obj;
                // The two enum fields compare by identity through Intrinsics.areEqual, and the
                // temperatures use Float.compare, so NaN matches NaN and 0.0f differs from -0.0f.
                return Intrinsics.areEqual(this.weatherType, weatherSummary.weatherType) && Float.compare(this.minTemperature, weatherSummary.minTemperature) == 0 && Float.compare(this.maxTemperature, weatherSummary.maxTemperature) == 0 && Float.compare(this.averageTemperature, weatherSummary.averageTemperature) == 0 && this.time == weatherSummary.time && Intrinsics.areEqual(this.type, weatherSummary.type);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        WeatherType weatherType = this.weatherType;
        int typeHash = 0;
        int hashCode = (weatherType != null ? weatherType.hashCode() : 0) * 31;
        long time = this.time;
        // Chains weatherType, the raw bits of min, max and average, then the folded time,
        // multiplying by 31 between each and wrapping on overflow.
        int floatToIntBits = (((((((hashCode + Float.floatToIntBits(this.minTemperature)) * 31) + Float.floatToIntBits(this.maxTemperature)) * 31) + Float.floatToIntBits(this.averageTemperature)) * 31) + ((int) (time ^ (time >>> 32)))) * 31;
        DayPart dayPart = this.type;
        if (dayPart != null) {
            // Enum hash codes are identity-based, so this hash, like the weatherType part, can
            // differ between JVM runs though equal summaries always hash alike within one run.
            typeHash = dayPart.hashCode();
        }
        return floatToIntBits + typeHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WeatherSummary(weatherType=");
        sb.append(this.weatherType);
        sb.append(", minTemperature=");
        sb.append(this.minTemperature);
        sb.append(", maxTemperature=");
        sb.append(this.maxTemperature);
        sb.append(", averageTemperature=");
        sb.append(this.averageTemperature);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
