/*
 * Drives a looping track from weather.windSpeed alone, passed through CollectionUtils.clampRange
 * with bounds 0 and 0.5, in every scene. BaseEffect applies master volume and smoothing and pauses
 * the track while the smoothed value is 0 or less.
 */
package app.ambience;

import app.graphics.EffectContext;
import app.ambience.sound.AmbientSound;
import app.detail.CollectionUtils;
import e.a.b.a.environment.EnvironmentState;
import app.wallpaper.core.engine.environment.config.LwpConfig;
import app.scene.SceneTheme;
import kotlin.jvm.internal.Intrinsics;

public final class WindEffect extends BaseEffect {
    public WindEffect(EffectContext effectContext, AmbientSound track) {
        super(track);
    }

    @Override
    public float computeIntensity(SceneTheme scene, EnvironmentState environmentVo, LwpConfig config) {
        Intrinsics.checkNotNullParameter(environmentVo, "environmentVo");
        Intrinsics.checkNotNullParameter(config, "config");

        // Set wind level
        return CollectionUtils.clampRange(environmentVo.weather.windSpeed, 0.0f, 0.5f);
    }
}
