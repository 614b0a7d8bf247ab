/*
 * Value object for cloud state: an integer level, a percent and a boolean cloudinessShift.
 * Equality checks all three fields, comparing the percent with null-safe equals. The text form
 * labels the boolean isCloudinessShift, matching the constructor parameter.
 */
package app.scene.vo;

import app.geometry.Percent;
import kotlin.jvm.internal.Intrinsics;

public final class SceneWeatherVo {
    public final int cloudinessLevel;
    public final Percent cloudinessPercent;
    public final boolean cloudinessShift;

    public SceneWeatherVo(int cloudinessLevel, Percent cloudinessPercent, boolean isCloudinessShift) {
        // A null percent throws here, so a constructed instance always has a non-null
        // cloudinessPercent.
        Intrinsics.checkNotNullParameter(cloudinessPercent, "cloudinessPercent");
        this.cloudinessLevel = cloudinessLevel;
        this.cloudinessPercent = cloudinessPercent;
        this.cloudinessShift = isCloudinessShift;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SceneWeatherVo) {
                SceneWeatherVo that = (SceneWeatherVo) other;
                if (this.cloudinessLevel == that.cloudinessLevel && Intrinsics.areEqual(this.cloudinessPercent, that.cloudinessPercent) && this.cloudinessShift == that.cloudinessShift) {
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
        // Level 2, percent hash h and shift true give (2*31+h)*31+1, so the flag changes the hash
        // by exactly 1.
        int result = this.cloudinessLevel * 31;
        Percent percent = this.cloudinessPercent;
        int combined = (result + (percent != null ? percent.hashCode() : 0)) * 31;
        return combined + (this.cloudinessShift ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SceneWeatherVo(cloudinessLevel=" + this.cloudinessLevel + ", cloudinessPercent=" + this.cloudinessPercent + ", isCloudinessShift=" + this.cloudinessShift + ")";
    }
}
