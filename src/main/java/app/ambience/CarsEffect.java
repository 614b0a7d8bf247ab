/*
 * Switches a playlist between intensity 1 and 0 depending only on weather.thunder, in any scene.
 * PlaylistEffect still limits each play to its threshold window and applies master volume and
 * smoothing.
 */
package app.ambience;

import app.graphics.EffectContext;
import app.ambience.sound.AmbientSound;
import e.a.b.a.environment.EnvironmentState;
import app.wallpaper.core.engine.environment.config.LwpConfig;
import app.scene.SceneTheme;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CarsEffect extends PlaylistEffect {
    public CarsEffect(EffectContext context, List<AmbientSound> tracks, float threshold) {
        super(tracks, threshold, 0.0f, 4);
    }

    @Override
    public float computeIntensity(SceneTheme scene, EnvironmentState environmentVo, LwpConfig config) {
        Intrinsics.checkNotNullParameter(environmentVo, "environmentVo");
        Intrinsics.checkNotNullParameter(config, "config");

        // Set cars intensity
        return environmentVo.weather.thunder ? 1.0f : 0.0f;
    }
}
