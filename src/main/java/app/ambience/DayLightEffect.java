package app.ambience;

import app.graphics.EffectContext;
import app.ambience.sound.AmbientSound;
import app.detail.CollectionUtils;
import e.a.b.a.environment.EnvironmentState;
import app.wallpaper.core.engine.environment.config.LwpConfig;
import app.scene.SceneTheme;
import kotlin.jvm.internal.Intrinsics;

/**
 * Counterpart of NightLightEffect while the sun rises (midnight to noon). sun.isSunRising() decides
 * which of the two can sound, so they never overlap.
 */
public final class DayLightEffect extends BaseEffect {
    public final Soundscape conditions;

    public DayLightEffect(Soundscape conditions, EffectContext effectContext, AmbientSound track) {
        super(track);
        this.conditions = conditions;
    }

    @Override
    public float computeIntensity(SceneTheme scene, EnvironmentState environmentVo, LwpConfig config) {
        Intrinsics.checkNotNullParameter(environmentVo, "environmentVo");
        Intrinsics.checkNotNullParameter(config, "config");

        // Do not render in special scenes
        if (scene == SceneTheme.VENICE || scene == SceneTheme.BRIDGE || !environmentVo.sun.isSunRising()) return 0.0f;

        // Unlike rain drops, a muted scene silences this effect completely rather than lowering
        // it.
        if (Soundscape.isSoundMuted(conditions, environmentVo, scene)) return 0.0f;

        // Add scene conditions
        float intensity = 1.0f * 1.0f;
        // Add weather conditions
        intensity *= CollectionUtils.mapRange(environmentVo.weather.temperature, 0.0f, 1, 0, 3);
        intensity *= CollectionUtils.mapRangeFlipped(environmentVo.weather.precipitationPower, 1, 0, 0.01f, 0.03f);
        // Set sun level
        intensity *= CollectionUtils.mapRange(environmentVo.sun.getSunAngle(), 0.0f, 1, -5, -7);
        // Set wind level
        intensity *= CollectionUtils.mapRangeFlipped(environmentVo.weather.windSpeed, 1, 0, 0.6f, 1.0f);

        return intensity;
    }
}
