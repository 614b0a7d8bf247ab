/*
 * Sets a looping track's intensity from precipitation. Only RAIN and SLEET give a nonzero level,
 * which is weather.precipitationPower passed through CollectionUtils.clampRange with bounds 0.2
 * and 1. A muted soundscape scales the result down. BaseEffect then applies master volume and
 * smoothing.
 */
package app.ambience;

import app.graphics.EffectContext;
import app.ambience.sound.AmbientSound;
import app.detail.CollectionUtils;
import e.a.b.a.environment.EnvironmentState;
import e.a.b.a.environment.WeatherState;
import app.wallpaper.core.engine.environment.config.LwpConfig;
import app.scene.SceneTheme;
import kotlin.jvm.internal.Intrinsics;

public final class PrecipitationEffect extends BaseEffect {
    /**
     * Passed to Soundscape.isSoundMuted together with the environment and the scene.
     */
    public final Soundscape conditions;

    public PrecipitationEffect(Soundscape conditions, EffectContext effectContext, AmbientSound track) {
        super(track);
        this.conditions = conditions;
    }

    @Override
    public float computeIntensity(SceneTheme scene, EnvironmentState environmentVo, LwpConfig lwpConfig) {
        Intrinsics.checkNotNullParameter(environmentVo, "environmentVo");
        Intrinsics.checkNotNullParameter(lwpConfig, "config");

        float intensity;
        WeatherState weather = environmentVo.weather;
        WeatherState.PrecipitationType type = weather.precipitationType;
        // Only rain and sleet make sound
        if (type != WeatherState.PrecipitationType.RAIN && type != WeatherState.PrecipitationType.SLEET) {
            intensity = 0;
        } else {
            // Set rain level
            intensity = CollectionUtils.clampRange(weather.precipitationPower, 0.2f, 1);
        }

        // Decrease rain volume if scene muted
        if (Soundscape.isSoundMuted(conditions, environmentVo, scene)) {
            // A muted soundscape keeps 60 percent of the level, so 0.5 becomes 0.3; for other
            // precipitation types the result stays 0.
            intensity *= 0.6f;
        }
        return intensity;
    }
}
