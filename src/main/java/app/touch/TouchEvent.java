/*
 * Immutable touch sample holding x and y screen values and whether it was UP, DOWN or MOVE, with
 * value-based equality.
 */
package app.touch;

import kotlin.jvm.internal.Intrinsics;

public final class TouchEvent {
    public final float rawX;
    public final float rawY;
    public final TouchType type;

    public TouchEvent(final float rawX, final float rawY, final TouchType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.rawX = rawX;
        this.rawY = rawY;
        this.type = type;
    }

    public enum TouchType {
        UP,
        DOWN,
        MOVE
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TouchEvent) {
                TouchEvent other = (TouchEvent)o;
                // Float.compare treats NaN as equal to NaN and 0.0 as differing from -0.0,
                // matching the floatToIntBits values hashCode uses, so equal events hash alike.
                if (Float.compare(this.rawX, other.rawX) == 0 && Float.compare(this.rawY, other.rawY) == 0 && Intrinsics.areEqual(this.type, other.type)) {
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
        int result = Float.floatToIntBits(this.rawX);
        result = result * 31 + Float.floatToIntBits(this.rawY);
        TouchType type = this.type;
        // The constructor rejects a null type, so the 0 branch is not reached for constructed
        // events.
        int hash = result * 31 + (type != null ? type.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "TouchEvent(rawX=" + this.rawX + ", rawY=" + this.rawY + ", type=" + this.type + ")";
    }
}
