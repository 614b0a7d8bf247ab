/*
 * Keeps one looping track at a constant intensity of 0.35 in the BRIDGE scene and at 0 elsewhere.
 * BaseEffect scales this by master volume, so with soundVolume.value 0.5 the smoothing target is
 * 0.175.
 */
package app.ambience;

import app.graphics.EffectContext;
import app.ambience.sound.AmbientSound;
import e.a.b.a.environment.EnvironmentState;
import app.wallpaper.core.engine.environment.config.LwpConfig;
import app.scene.SceneTheme;
import kotlin.jvm.internal.Intrinsics;

public final class BridgeBirdsEffect extends BaseEffect {
    public BridgeBirdsEffect(EffectContext effectContext, AmbientSound track) {
        super(track);
    }

    @Override
    public float computeIntensity(SceneTheme scene, EnvironmentState environmentVo, LwpConfig config) {
        Intrinsics.checkNotNullParameter(environmentVo, "environmentVo");
        Intrinsics.checkNotNullParameter(config, "config");

        // Only play on the bridge scene
        if (scene != SceneTheme.BRIDGE) {
            // Turn off sound elsewhere
            return 0.0f;
        } else {
            // Fixed volume on the bridge
            return 0.35f;
        }
    }
}
