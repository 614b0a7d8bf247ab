package app.ambience;

import app.shared.engine.state.SharedState;

// Shared context handed to the ambience effects
public final class EffectContext {
    /**
     * Each context creates and owns its own SharedState.
     */
    public final SharedState state = new SharedState();
}
