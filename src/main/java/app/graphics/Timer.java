package app.graphics;

import app.util.MathUtil;

/** Use this class to manage animations over timed state */
public class Timer {

    public float start;
    public float end;

    // elapsed time in the current cycle
    public float elapsed;

    public float delay;

    public float duration;

    // looping timers restart after each cycle
    public boolean looping;

    // randomized cycle length
    public float loopLength;

    // randomized offset before the cycle starts
    public float loopStart;

    // Create recurrent Timer.
    public Timer(float delay, float duration) {
        setLooping(delay, duration);
    }

    // Create one shot Timer.
    public Timer(float start, float end, float delay, float duration) {
        setOneShot(start, end, delay, duration);
    }

    // Picks a new random cycle length and start offset
    public void reset() {
        elapsed = 0;

        float d = delay;
        float o = duration;

        // Cycle length is random between delay / duration and delay * duration. For example, delay
        // 2 and duration 1.5 give a value between about 1.33 and 3.
        loopLength = MathUtil.random(d / o, d * o);

        float s = start;

        // Looping timers have start 0, so loopStart is always 0 for them. For one-shot timers,
        // start 1 and end 2 give a value between 0.5 and 2.
        loopStart = MathUtil.random(s / end, s * end);
    }

    public void setLooping(float delay, float duration) {
        looping = true;

        start = 0;
        end = 1;

        this.delay = delay;
        // Avoid zero delay
        if (delay <= 0) {
            // With a positive duration, this keeps loopLength above zero, so the division in
            // update never divides by zero.
            this.delay = 0.01f;
        }
        this.duration = duration;

        reset();

        // random start position within the first cycle
        elapsed = MathUtil.random(0, loopLength);
    }

    public void setOneShot(float start, float end, float delay, float duration) {
        looping = false;

        this.start = start;
        this.end = end;

        this.delay = delay;
        // Avoid zero delay
        if (delay <= 0) {
            this.delay = 0.01f;
        }
        this.duration = duration;

        reset();

        // random start position
        elapsed = MathUtil.random(0, loopStart + loopLength);
    }

    public float update(float delta) {
        elapsed += delta;

        // Cycle has not started yet
        float NOT_STARTED = -1;
        // Returns -1 before loopStart, a fraction from 0 to 1 during the cycle, and -2 when a
        // one-shot cycle has ended.
        if (elapsed < loopStart) {
            return NOT_STARTED;
        }
        // One shot timer is over
        float FINISHED = -2;
        if (elapsed < loopStart + loopLength) {
            float dt = elapsed - loopStart;

            // normalized value (0...1)
            return dt / loopLength;
        } else {
            // reset() sets elapsed to 0, so any time past the cycle end is dropped rather than
            // carried into the next cycle.
            reset();
        }

        // Looping timers go on with the next cycle
        if (looping) {
            // A looping timer's loopStart is 0, so this returns 0 at the start of the new cycle.
            return update(0);
        }
        return FINISHED;
    }
}
