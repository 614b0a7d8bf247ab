/*
 * Holds one precipitation reading as an immutable value: a float power, a Percent probability and
 * a PrecipitationType. Equality, hashing and toString each walk those three fields in the same
 * order. Weather keeps one of these per reading.
 */
package weather.model;

import app.geometry.Percent;
import kotlin.jvm.internal.Intrinsics;

public final class Precipitation {
    public static final Companion Companion = new Companion(null);

    public enum PrecipitationType {
        NONE,
        SNOW,
        RAIN,
        SLEET
    }

    public final float power;
    public final Percent probability;
    public final PrecipitationType type;


    public Precipitation(float power, Percent probability, PrecipitationType type) {
        // Only type goes through Intrinsics.checkNotNullParameter. Probability is stored without a
        // check, so it can be null; hashCode then adds 0 and toString prints "null".
        Intrinsics.checkNotNullParameter(type, "type");
        this.power = power;
        this.probability = probability;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Precipitation) {
                Precipitation precipitation = (Precipitation) obj;
                // Float.compare treats NaN as equal to NaN and keeps 0.0f and -0.0f apart,
                // matching the floatToIntBits hash; the other two fields use null-safe
                // Intrinsics.areEqual.
                return Float.compare(this.power, precipitation.power) == 0 && Intrinsics.areEqual(this.probability, precipitation.probability) && Intrinsics.areEqual(this.type, precipitation.type);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        float power = this.power;
        // The result works out to powerBits*961 + probabilityHash*31 + typeHash, wrapping on int
        // overflow, where a null probability counts as 0.
        int hashCode = (Float.floatToIntBits(power) + 0) * 31;
        Percent probability = this.probability;
        int hashCode2 = probability != null ? probability.hashCode() : 0;
        PrecipitationType precipitationType = this.type;
        return (hashCode + hashCode2) * 31 + (precipitationType != null ? precipitationType.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Precipitation(power=");
        sb.append(this.power);
        sb.append(", probability=");
        sb.append(this.probability);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
