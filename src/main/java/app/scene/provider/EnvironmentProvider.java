/*
 * Keeps the latest environment state produced by a keyframe animator. The constructor primes the
 * state by advancing zero time. Each updateEnvironment call advances the animator by the given
 * delta under the lock, stores the result and returns it.
 */
package app.scene.provider;

import e.a.b.a.environment.EnvironmentState;
import app.scene.animation.KeyframeAnimator;
import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentProvider {
    public EnvironmentState environment;
    public final KeyframeAnimator postEffectsHandler;
    public final Object lock;

    public EnvironmentProvider(KeyframeAnimator postEffectsHandler) {
        Intrinsics.checkNotNullParameter(postEffectsHandler, "postEffectsHandler");

        this.postEffectsHandler = postEffectsHandler;
        lock = new Object();
        // Seeds environment so it holds a state before the first updateEnvironment call.
        environment = this.postEffectsHandler.advance(0.0F);
    }

    public final EnvironmentState updateEnvironment(float deltaTime) {
        EnvironmentState state;

        synchronized (this.lock) {
            state = this.environment = this.postEffectsHandler.advance(deltaTime);
        }

        return state;
    }
}
