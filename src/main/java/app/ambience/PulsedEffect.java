/*
 * Plays one track only in the BRIDGE scene while config.currentLwpBought is true. It computes the
 * intensity itself, as 0.7 times rain and sun-angle factors, instead of leaving it to a subclass.
 * The same timed window as PlaylistEffect applies: elapsed grows only with positive smoothed
 * intensity, sound is allowed while elapsed is below threshold, and elapsed restarts after
 * threshold plus fadeLength.
 */
package app.ambience;

import app.ambience.sound.AmbientSound;
import app.detail.CollectionUtils;
import e.a.b.a.environment.EnvironmentState;
import app.wallpaper.core.engine.environment.config.LwpConfig;
import app.anim.Smoother;
import app.scene.SceneTheme;
import kotlin.jvm.internal.Intrinsics;

// Plays its track on the bridge scene while elapsed time is below threshold, restarting after threshold + fadeLength
public abstract class PulsedEffect implements Effect {
    public final Smoother smoothing;

    public final AmbientSound track;
    public final float fadeLength;
    public final float threshold;
    /**
     * True between play(false) and the next pause. Unlike PlaylistEffect, the track is only
     * paused, never stopped, when the window closes.
     */
    public boolean active;
    public float elapsed;

    public PulsedEffect(AmbientSound track, float threshold, float fadeLength) {
        Intrinsics.checkNotNullParameter(track, "track");
        this.track = track;
        this.threshold = threshold;
        this.fadeLength = fadeLength;
        this.smoothing = new Smoother(0.0f, 0.2f, 0.01f);
    }

    @Override
    public void update(float deltaTime, SceneTheme currentTheme, EnvironmentState environmentVo, LwpConfig lwpConfig) {
        Intrinsics.checkNotNullParameter(environmentVo, "environmentVo");
        Intrinsics.checkNotNullParameter(lwpConfig, "config");

        track.update();

        // Taken before the reset, so the resetting frame stays silent. With threshold 5 and
        // fadeLength 3, the track may sound while elapsed is below 5, stays silent from 5 until
        // elapsed exceeds 8, and then a new window starts.
        boolean shouldPlay = elapsed < threshold;
        if (elapsed > threshold + fadeLength) {
            elapsed = 0;
        }

        float intensity;
        if (currentTheme == SceneTheme.BRIDGE && lwpConfig.currentLwpBought) {
            // Bridge conditions
            intensity = 1.0f * 0.7f;
            // Add weather conditions
            intensity *= CollectionUtils.mapRangeFlipped(environmentVo.weather.precipitationPower, 1, 0, 0.05f, 0.1f);
            // Add sun conditions
            intensity *= CollectionUtils.mapRange(environmentVo.sun.getSunAngle(), 0.6f, 1, -5, -3);

        } else {
            intensity = 0.0f;
        }

        // Apply master volume
        smoothing.target = intensity * lwpConfig.soundVolume.value;
        // Get smoothed intensity
        intensity = smoothing.update(deltaTime);

        if (intensity > 0) elapsed += deltaTime;

        if (intensity > 0 && shouldPlay) {
            if (!active) {
                track.play(false);
                active = true;
            }
            track.setVolume(intensity);
        } else if (active) {
            track.pause();
            active = false;
        }
    }
}
