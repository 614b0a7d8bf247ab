package app.anim;

/**
 * Moves a value towards a target in fixed 0.01 second steps.
 * Elapsed time that does not fill a whole step is carried over to the next update.
 */
public class Smoother {

    public float target;

    public float current;

    // step divisor, never below 1
    public float step;

    // distance under which the value counts as settled
    public final float threshold;

    // elapsed time not yet consumed by a fixed step
    public float carry;

    public Smoother(float current, float speed, float threshold) {
        this.threshold = threshold;

        this.current = current;
        this.target = current;

        // The floor of 1 means one step moves at most the whole remaining distance, so current
        // never overshoots. For example, speed 0.3 gives a divisor of about 10.
        this.step = Math.max(speed * 33.33f, 1);
    }

    // Uses a threshold of 0.0001 when bit 4 of defaultsMask is set
    public Smoother(float current, float speed, float threshold, int defaultsMask) {
        this(current, speed, (defaultsMask & 4) != 0 ? 0.0001F : threshold);
    }

    public final boolean isSettled() {
        return Math.abs(current - target) < threshold;
    }

    public final void setStep(float speed) {
        this.step = Math.max(speed * 33.33f, 1);
    }

    // Moves current towards target once per elapsed fixed step
    public final float update(float elapsedSec) {
        float elapsed = carry + elapsedSec;
        float fixedFrameDuration = 0.01f;
        // For example, a carry of 0.004 plus 0.027 elapsed gives 0.031: three steps run and about
        // 0.001 is carried over.
        int skipCount = (int) (elapsed / fixedFrameDuration);

        carry = elapsed % fixedFrameDuration;

        while (skipCount > 0) {
            skipCount--;

            float t = target;
            float c = current;
            float steps = step;

            // Inside the threshold the value snaps to target instead of approaching it forever.
            float val = isSettled() ? t : (t - c) / steps + c;

            current = val;
        }

        return current;
    }

}
