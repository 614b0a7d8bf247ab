/*
 * Three smoothing speeds, each holding a float read through getSmoothSec: 0 for INSTANTLY, 0.3 for
 * FAST and 2.0 for SLOW.
 */
package weather.model;

public enum SmoothingSpeed {
    INSTANTLY(0.0F),
    FAST(0.3F),
    SLOW(2.0F);

    private final float smoothSec;

    private SmoothingSpeed(float smoothSec) {
        this.smoothSec = smoothSec;
    }

    public final float getSmoothSec() {
        return this.smoothSec;
    }
}
