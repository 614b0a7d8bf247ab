/*
 * Immutable per-frame touch snapshot: whether the pointer is down, whether this is the first frame
 * it went down, its position unprojected into camera world coordinates, and the original device
 * coordinates. TouchTracker builds it, and equality and hashing compare all six fields by value.
 */
package app.touch;

public final class TouchState {
    public final boolean isTouch;
    /**
     * True only on the first frame of a touch, as TouchTracker computes it.
     */
    public final boolean justTouch;
    public final float cameraX;
    public final float cameraY;
    public final float deviceX;
    public final float deviceY;

    public TouchState(final boolean isTouch, final boolean justTouch, final float cameraX, final float cameraY, final float deviceX, final float deviceY) {
        this.isTouch = isTouch;
        this.justTouch = justTouch;
        this.cameraX = cameraX;
        this.cameraY = cameraY;
        this.deviceX = deviceX;
        this.deviceY = deviceY;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TouchState) {
                TouchState other = (TouchState)o;
                if (this.isTouch == other.isTouch && this.justTouch == other.justTouch && Float.compare(this.cameraX, other.cameraX) == 0 && Float.compare(this.cameraY, other.cameraY) == 0 && Float.compare(this.deviceX, other.deviceX) == 0 && Float.compare(this.deviceY, other.deviceY) == 0) {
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
        // Booleans contribute 1 or 0 and floats their bit patterns, each step multiplying by 31,
        // so coordinates of 0.0 and -0.0 hash differently, consistent with equals.
        int result = this.isTouch ? 1 : 0;
        result = result * 31 + (this.justTouch ? 1 : 0);
        result = result * 31 + Float.floatToIntBits(this.cameraX);
        result = result * 31 + Float.floatToIntBits(this.cameraY);
        result = result * 31 + Float.floatToIntBits(this.deviceX);
        result = result * 31 + Float.floatToIntBits(this.deviceY);
        return result;
    }

    @Override
    public String toString() {
        return "TouchState(isTouch=" + this.isTouch + ", justTouch=" + this.justTouch + ", cameraX=" + this.cameraX + ", cameraY=" + this.cameraY + ", deviceX=" + this.deviceX + ", deviceY=" + this.deviceY + ")";
    }
}
