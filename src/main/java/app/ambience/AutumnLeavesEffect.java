/*
 * Gives a looping BaseEffect track a wind-driven intensity in the VENICE, BRIDGE, AUTUMN and
 * MALDIVES scenes and 0 in every other scene. BaseEffect.update calls computeIntensity each frame,
 * then applies master volume and smoothing.
 */
package app.ambience;

import app.graphics.EffectContext;
import app.ambience.sound.AmbientSound;
import app.detail.CollectionUtils;
import e.a.b.a.environment.EnvironmentState;
import app.wallpaper.core.engine.environment.config.LwpConfig;
import app.scene.SceneTheme;
import kotlin.jvm.internal.Intrinsics;

public final class AutumnLeavesEffect extends BaseEffect {
    public AutumnLeavesEffect(EffectContext effectContext, AmbientSound track) {
        super(track);
    }

    /**
     * Only environmentVo and config are null-checked; a null scene matches none of the four themes
     * and yields 0.
     */
    @Override
    public float computeIntensity(SceneTheme scene, EnvironmentState environmentVo, LwpConfig config) {
        Intrinsics.checkNotNullParameter(environmentVo, "environmentVo");
        Intrinsics.checkNotNullParameter(config, "config");

        // Only play in these scenes
        if ((scene == SceneTheme.VENICE || scene == SceneTheme.BRIDGE || scene == SceneTheme.AUTUMN || scene == SceneTheme.MALDIVES)) {
            // Scale by wind speed
            return CollectionUtils.mapRangeFlipped(environmentVo.weather.windSpeed, 0.2f, 0, 0.2f, 0.6f);
        }

        // Turn off sound elsewhere
        return 0.0f;
    }
}
