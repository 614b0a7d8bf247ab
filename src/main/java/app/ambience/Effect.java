package app.ambience;

import e.a.b.a.environment.EnvironmentState;
import app.wallpaper.core.engine.environment.config.LwpConfig;
import app.scene.SceneTheme;

// Ambience sound updated from the environment state
public interface Effect {
    /**
     * deltaTime advances the smoothing and the elapsed-time counters in the implementations.
     */
    void update(float deltaTime, SceneTheme currentTheme, EnvironmentState environmentVo, LwpConfig lwpConfig);
}
