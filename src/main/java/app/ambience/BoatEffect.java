/*
 * Supplies PlaylistEffect with an intensity for the VENICE, BRIDGE and MALDIVES scenes and 0
 * elsewhere. The intensity is a base level times rain, sun-angle and wind factors from
 * CollectionUtils. PlaylistEffect then applies master volume, smoothing and its timed play window.
 */
package app.ambience;

import app.graphics.EffectContext;
import app.ambience.sound.AmbientSound;
import app.detail.CollectionUtils;
import e.a.b.a.environment.EnvironmentState;
import app.wallpaper.core.engine.environment.config.LwpConfig;
import app.scene.SceneTheme;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// Plays ambient boat sounds
public final class BoatEffect extends PlaylistEffect {
    public BoatEffect(EffectContext context, List<AmbientSound> tracks, float threshold) {
        // Passes a fade length of 0 together with mask 4; bit 4 forces the fade length to 0 in
        // PlaylistEffect anyway.
        super(tracks, threshold, 0.0f, 4);
    }

    @Override
    public float computeIntensity(SceneTheme scene, EnvironmentState environmentVo, LwpConfig lwpConfig) {
        Intrinsics.checkNotNullParameter(environmentVo, "environmentVo");
        Intrinsics.checkNotNullParameter(lwpConfig, "config");

        // Only play in these scenes
        if (scene == SceneTheme.VENICE || scene == SceneTheme.BRIDGE || scene == SceneTheme.MALDIVES) {
            // Set base volume for current scene
            float intensity = 0.5f;
            // BRIDGE and MALDIVES halve the base, giving 0.25 against 0.5 in VENICE before the
            // factors apply. A factor of 0 from any of them silences the track.
            if (scene == SceneTheme.BRIDGE || scene == SceneTheme.MALDIVES) intensity *= 0.5f;
            // Set rain level
            intensity *= CollectionUtils.mapRangeFlipped(environmentVo.weather.precipitationPower, 1, 0, 0.05f, 0.1f);
            // Set sun level
            intensity *= CollectionUtils.mapRange(environmentVo.sun.getSunAngle(), 0.0f, 1, -5, -3);
            // Set wind level
            intensity *= CollectionUtils.mapRangeFlipped(environmentVo.weather.windSpeed, 1, 0, 0.6f, 1.0f);

            return intensity;
        } else {
            // Turn off sound elsewhere
            return 0.0f;
        }
    }
}
