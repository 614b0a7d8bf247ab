/*
 * Computes a looping track's intensity for every scene except VENICE and BRIDGE, as a base level
 * times rain, sun-angle and wind factors from CollectionUtils. BaseEffect turns the result into a
 * smoothed, volume-scaled loop.
 */
package app.ambience;

import app.graphics.EffectContext;
import app.ambience.sound.AmbientSound;
import app.detail.CollectionUtils;
import e.a.b.a.environment.EnvironmentState;
import app.wallpaper.core.engine.environment.config.LwpConfig;
import app.scene.SceneTheme;
import kotlin.jvm.internal.Intrinsics;

public final class RainDropEffect extends BaseEffect {
    public final Soundscape conditions;

    public RainDropEffect(Soundscape conditions, EffectContext effectContext, AmbientSound track) {
        super(track);
        this.conditions = conditions;
    }

    @Override
    public float computeIntensity(SceneTheme scene, EnvironmentState environmentVo, LwpConfig config) {
        Intrinsics.checkNotNullParameter(environmentVo, "environmentVo");
        Intrinsics.checkNotNullParameter(config, "config");

        // Do not render in special scenes
        if (scene == SceneTheme.VENICE || scene == SceneTheme.BRIDGE) return 0.0f;

        // Scene conditions
        float intensity = 1.0f * (Soundscape.isSoundMuted(conditions, environmentVo, scene) ? 0.6f * 0.35f : 1.0f * 0.7f);

        // Set rain level
        intensity *= CollectionUtils.mapRangeFlipped(environmentVo.weather.precipitationPower, 1, 0, 0.05f, 0.1f);
        // Set sun level
        intensity *= CollectionUtils.mapRange(environmentVo.sun.getSunAngle(), 0.0f, 1, -5, -3);
        // Set wind level
        intensity *= CollectionUtils.mapRangeFlipped(environmentVo.weather.windSpeed, 1, 0, 0.5f, 1.0f);

        // The base is 0.7, or 0.21 (0.6 times 0.35) when the soundscape is muted, so muting cuts
        // the level to 30 percent before any factor applies.
        return intensity;
    }
}
