/*
 * Holds per-object display toggles, an integer garland mode and a Percent leaves intensity, with
 * value equality over all seven fields and a matching hashCode and toString. Only leavesIntensity
 * is an object and null-checked; the rest are primitives compared with ==.
 */
package app.wallpaper.core.engine.environment.config;

import app.geometry.Percent;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectsConfig {
    public final boolean isBalloonEnabled;
    public final boolean hideSunGlare;
    public final boolean isRainbowEnabled;
    /**
     * An int that is compared and hashed as is; no range is enforced here.
     */
    public final int garlandMode;
    public final boolean isCarsEnabled;
    public final boolean isBirdsEnabled;
    public final Percent leavesIntensity;

    public ObjectsConfig(boolean isBalloonEnabled, boolean hideSunGlare, boolean isRainbowEnabled, int garlandMode, boolean isCarsEnabled, boolean isBirdsEnabled, Percent leavesIntensity) {
        Intrinsics.checkNotNullParameter(leavesIntensity, "leavesIntensity");
        this.isBalloonEnabled = isBalloonEnabled;
        this.hideSunGlare = hideSunGlare;
        this.isRainbowEnabled = isRainbowEnabled;
        this.garlandMode = garlandMode;
        this.isCarsEnabled = isCarsEnabled;
        this.isBirdsEnabled = isBirdsEnabled;
        this.leavesIntensity = leavesIntensity;
    }

    @Override
    public boolean equals(Object other) {
        // Returns true for the same reference and false for null or another type. Otherwise it
        // returns true only when all six primitives match and leavesIntensity is equal by
        // Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof ObjectsConfig) {
                ObjectsConfig that = (ObjectsConfig)other;
                if (this.isBalloonEnabled == that.isBalloonEnabled && this.hideSunGlare == that.hideSunGlare && this.isRainbowEnabled == that.isRainbowEnabled && this.garlandMode == that.garlandMode && this.isCarsEnabled == that.isCarsEnabled && this.isBirdsEnabled == that.isBirdsEnabled && Intrinsics.areEqual(this.leavesIntensity, that.leavesIntensity)) {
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
        // Each boolean adds 1 or 0 before the multiply by 31. With every flag false and
        // garlandMode 2, the sum before leavesIntensity is 59582.
        int result = (this.isBalloonEnabled ? 1 : 0) * 31;
        result = (result + (this.hideSunGlare ? 1 : 0)) * 31;
        // Combines two fold steps on one line: isRainbowEnabled is folded in, then garlandMode is
        // added before the next multiply by 31.
        result = ((result + (this.isRainbowEnabled ? 1 : 0)) * 31 + this.garlandMode) * 31;
        result = (result + (this.isCarsEnabled ? 1 : 0)) * 31;
        result = (result + (this.isBirdsEnabled ? 1 : 0)) * 31;
        Percent leaves = this.leavesIntensity;
        return result + (leaves != null ? leaves.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists fields in declaration order, with booleans printed as true or false.
        StringBuilder builder = new StringBuilder("ObjectsConfig(isBalloonEnabled=");
        builder.append(this.isBalloonEnabled);
        builder.append(", hideSunGlare=");
        builder.append(this.hideSunGlare);
        builder.append(", isRainbowEnabled=");
        builder.append(this.isRainbowEnabled);
        builder.append(", garlandMode=");
        builder.append(this.garlandMode);
        builder.append(", isCarsEnabled=");
        builder.append(this.isCarsEnabled);
        builder.append(", isBirdsEnabled=");
        builder.append(this.isBirdsEnabled);
        builder.append(", leavesIntensity=");
        builder.append(this.leavesIntensity);
        builder.append(")");
        return builder.toString();
    }
}
