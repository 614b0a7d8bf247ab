/*
 * Value object for one time-of-day entry: an index, two floats sGrad and fGrad, and a type that is
 * one of UP, DOWN, DAY or NIGHT. Equality requires all four to match, and it compares the floats
 * with Float.compare.
 */
package app.scene.vo;

import kotlin.jvm.internal.Intrinsics;

public final class SceneTimeOfDay {
    public final int index;
    public final float sGrad;
    public final float fGrad;
    public final TimeOfDayType type;

    public SceneTimeOfDay(int index, float sGrad, float fGrad, TimeOfDayType type) {
        // Rejects a null type, so the type field is always set on any constructed instance.
        Intrinsics.checkNotNullParameter(type, "type");
        this.index = index;
        this.sGrad = sGrad;
        this.fGrad = fGrad;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SceneTimeOfDay) {
                SceneTimeOfDay that = (SceneTimeOfDay) other;
                if (this.index == that.index && Float.compare(this.sGrad, that.sGrad) == 0 && Float.compare(this.fGrad, that.fGrad) == 0 && Intrinsics.areEqual(this.type, that.type)) {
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
        // index, then the sGrad bits, then the fGrad bits are folded with multiplier 31. The
        // type's hash is added last, the same order equals checks them.
        int result = ((this.index * 31 + Float.floatToIntBits(this.sGrad)) * 31 + Float.floatToIntBits(this.fGrad)) * 31;
        TimeOfDayType currentType = this.type;
        return result + (currentType != null ? currentType.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SceneTimeOfDay(index=" + this.index + ", sGrad=" + this.sGrad + ", fGrad=" + this.fGrad + ", type=" + this.type + ")";
    }

    public static enum TimeOfDayType {
        UP,
        DOWN,
        DAY,
        NIGHT
    }
}
