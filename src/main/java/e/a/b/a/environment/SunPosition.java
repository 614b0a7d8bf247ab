/*
 * Sun placement derived from a day angle and the sun's minimum and maximum elevation. getSunAngle
 * maps the angle onto a sine curve between those bounds and stores the result in cachedSunAngle,
 * while isSunRising tests which half of the cycle the angle falls in. Equality and hashing use the
 * two bounds and dayAngle but not the cache.
 */
package e.a.b.a.environment;

import app.geometry.Angle;

import kotlin.jvm.internal.Intrinsics;

public final class SunPosition {

    public final float sunMaxAngle;

    public final float sunMinAngle;

    public final Angle dayAngle;

    /**
     * Null until getSunAngle first runs. It is public and not final, so whatever value is stored
     * here is what later calls return.
     */
    public Float cachedSunAngle;

    public SunPosition(float sunMaxAngle, float sunMinAngle, Angle dayAngle) {
        Intrinsics.checkNotNullParameter(dayAngle, "dayAngle");
        this.sunMaxAngle = sunMaxAngle;
        this.sunMinAngle = sunMinAngle;
        this.dayAngle = dayAngle;
    }

    // Computed once from the day angle, then cached.
    public final float getSunAngle() {
        Float cached = this.cachedSunAngle;
        if (cached != null) {
            return cached.floatValue();
        }
        float maxAngle = this.sunMaxAngle;
        float minAngle = this.sunMinAngle;
        // Example: with max 60 and min -20, halfRange is 40 and the midpoint is 20, so the result
        // is 20 + 40 * sin(radians).
        float halfRange = (maxAngle - minAngle) / ((float) 2);
        Angle angle = this.dayAngle;
        // When the sine is 1 the result is minAngle + 2 * halfRange, which equals sunMaxAngle;
        // when the sine is -1 the result equals sunMinAngle.
        float result = (com.badlogic.gdx.math.MathUtils.sin((float) angle.toRadians()) * halfRange) + (minAngle + halfRange);
        this.cachedSunAngle = result;
        return result;
    }

    public final boolean isSunRising() {
        // True while the sun climbs, from its lowest point at 270 to its highest at 90; for example,
        // 45 and 300 give true and 180 gives false.
        return !(this.dayAngle.value > 90) || !(270 >= this.dayAngle.value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SunPosition) {
                SunPosition sunPosition = (SunPosition) obj;
                if (Float.compare(this.sunMaxAngle, sunPosition.sunMaxAngle) == 0 && Float.compare(this.sunMinAngle, sunPosition.sunMinAngle) == 0 && Intrinsics.areEqual(this.dayAngle, sunPosition.dayAngle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int maxHash = Float.floatToIntBits(this.sunMaxAngle) * 31;
        int minHash = app.support.text.builder.StringBuilderHelper.k(this.sunMinAngle, maxHash, 31);
        Angle angle = this.dayAngle;
        return minHash + (angle != null ? angle.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = app.support.text.builder.StringBuilderHelper.r("SunVo(sunMaxAngle=");
        builder.append(this.sunMaxAngle);
        builder.append(", sunMinAngle=");
        builder.append(this.sunMinAngle);
        builder.append(", dayAngle=");
        builder.append(this.dayAngle);
        builder.append(")");
        return builder.toString();
    }
}
