/*
 * Immutable speed-and-direction value that defaults to speed 1.0 moving forward; equality and
 * hashing cover both fields.
 */
package e.a.b.a.environment;

public final class RewindSpeed {

    public final float speed;

    public final boolean forward;

    public RewindSpeed() {
        this.speed = 1.0f;
        this.forward = true;
    }

    public RewindSpeed(float speed, boolean forward) {
        this.speed = speed;
        this.forward = forward;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RewindSpeed) {
                RewindSpeed rewindSpeed = (RewindSpeed) obj;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // matches the floatToIntBits hash below.
                if (Float.compare(this.speed, rewindSpeed.speed) == 0 && this.forward == rewindSpeed.forward) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int speedHash = Float.floatToIntBits(this.speed) * 31;
        boolean forward = this.forward;
        if (forward) {
            forward = true;
        }
        // The hash is 31 times the raw float bits, plus 1 when forward and 0 otherwise.
        return speedHash + (forward ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = app.support.text.builder.StringBuilderHelper.r("RewindSpeedVo(speed=");
        builder.append(this.speed);
        builder.append(", forward=");
        builder.append(this.forward);
        builder.append(")");
        return builder.toString();
    }

    // Bit 1 of the mask selects the default speed, bit 2 the default direction.
    public RewindSpeed(float speed, boolean forward, int mask) {
        float speedValue = (mask & 1) != 0 ? 1.0f : speed;
        // Bit 2 forces forward to true, and when it is clear the given flag is kept. For example,
        // mask 2 with forward false yields true, and mask 1 with speed 3.0 yields speed 1.0.
        boolean forwardValue = (((mask & 2) != 0 ? 1 : 0) != 0) | forward;
        this.speed = speedValue;
        this.forward = forwardValue;
    }
}
