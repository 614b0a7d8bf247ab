/*
 * Time value that carries a current time, a next time and a percent. getTime reports only the
 * current time, so a caller must read timeNext and timeShiftPercent directly to use the other two.
 * Equality requires all three fields to match, and the hash combines them in the same order.
 */
package app.scene.vo;

import app.geometry.Percent;
import kotlin.jvm.internal.Intrinsics;

public final class SceneShiftTimeVo extends SceneTimeVo {
    public final int timeNow3;
    public final int timeNext;
    public final Percent timeShiftPercent;

    @Override
    public int getTime() {
        return this.timeNow3;
    }
    public SceneShiftTimeVo(int timeNow, int timeNext, Percent timeShiftPercent) {
        super(timeNow, null);
        Intrinsics.checkNotNullParameter(timeShiftPercent, "timeShiftPercent");
        // The base class also stores timeNow. This copy is the one getTime, equals and toString
        // read.
        this.timeNow3 = timeNow;
        this.timeNext = timeNext;
        this.timeShiftPercent = timeShiftPercent;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SceneShiftTimeVo) {
                SceneShiftTimeVo that = (SceneShiftTimeVo) other;
                if (this.timeNow3 == that.timeNow3 && this.timeNext == that.timeNext && Intrinsics.areEqual(this.timeShiftPercent, that.timeShiftPercent)) {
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
        // With timeNow 2 and timeNext 3, this is (2*31+3)*31 = 2015, and the percent's hash is
        // then added.
        int result = (this.timeNow3 * 31 + this.timeNext) * 31;
        Percent percent = this.timeShiftPercent;
        return result + (percent != null ? percent.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SceneShiftTimeVo(timeNow=" + timeNow3 + ", timeNext=" + this.timeNext + ", timeShiftPercent=" + this.timeShiftPercent + ")";
    }
}
