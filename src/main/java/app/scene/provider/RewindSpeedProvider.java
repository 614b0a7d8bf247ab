/*
 * Returns the current rewind speed under a lock, falling back to a shared default when no speed is
 * stored.
 */
package app.scene.provider;

import e.a.b.a.environment.RewindSpeed;

public final class RewindSpeedProvider {
    public RewindSpeed speed;
    public final Object lock;
    public static final RewindSpeed defaultSpeed;

    public RewindSpeedProvider() {
        this.lock = new Object();
    }

    public final RewindSpeed getSpeed() {
        RewindSpeed local;
        synchronized (this.lock) {
            RewindSpeed current = this.speed;
            local = current == null ? defaultSpeed : current;
        }

        return local;
    }

    static {
        // Built once in the static initializer, so every provider without a speed returns this
        // same instance.
        defaultSpeed = new RewindSpeed(0.0F, false, 3);
    }
}
