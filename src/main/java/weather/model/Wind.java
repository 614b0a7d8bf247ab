/*
 * Holds a wind reading as a float speed and an Angle direction, with equality, hashing and
 * toString over those two fields.
 */
package weather.model;

import app.geometry.Angle;
import kotlin.jvm.internal.Intrinsics;

/**
 * speedMs is stored with no range check, and only direction goes through Intrinsics.checkNotNullParameter.
 */
public final class Wind {
    public final Angle direction;
    public final float speedMs;

    public Wind(float speedMs, Angle direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        this.speedMs = speedMs;
        this.direction = direction;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Wind) {
                Wind wind = (Wind) obj;
                // Float.compare treats 0.0f and -0.0f as different speeds and NaN as equal to NaN.
                return Float.compare(this.speedMs, wind.speedMs) == 0 && Intrinsics.areEqual(this.direction, wind.direction);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is speedBits*31 + directionHash; a speed of 0.0f has bits 0, so only the
        // direction hash remains, while -0.0f gives a different hash.
        int floatToIntBits = (Float.floatToIntBits(this.speedMs) + 0) * 31;
        Angle angle = this.direction;
        return floatToIntBits + (angle != null ? angle.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Wind(speedMs=");
        sb.append(this.speedMs);
        sb.append(", direction=");
        sb.append(this.direction);
        sb.append(")");
        return sb.toString();
    }
}
