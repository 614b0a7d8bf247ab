/*
 * Turns a per-frame intensity from a subclass into the volume of one track. update scales
 * computeIntensity by the master sound volume, passes the result through a Smoother, and then
 * starts, adjusts or pauses the track from the smoothed value. Besides the smoother, the playing
 * flag is the only state kept between frames, so play and pause are issued only on transitions.
 */
package app.ambience;

import app.ambience.sound.AmbientSound;
import e.a.b.a.environment.EnvironmentState;
import app.wallpaper.core.engine.environment.config.LwpConfig;
import app.anim.Smoother;
import app.scene.SceneTheme;
import kotlin.jvm.internal.Intrinsics;

// Single-track ambience sound whose volume follows the intensity computed by the subclass
public abstract class BaseEffect implements Effect {
    public final Smoother smoothing;

    public final AmbientSound track;
    /**
     * True between the play(true) call and the next pause; it keeps update from re-issuing either
     * call every frame.
     */
    public boolean playing;

    public BaseEffect(AmbientSound track) {
        Intrinsics.checkNotNullParameter(track, "track");
        this.track = track;
        this.smoothing = new Smoother(0.0f, 0.2f, 0.01f);
    }

    @Override
    public void update(float deltaTime, SceneTheme currentTheme, EnvironmentState environmentVo, LwpConfig lwpConfig) {
        Intrinsics.checkNotNullParameter(environmentVo, "environmentVo");
        Intrinsics.checkNotNullParameter(lwpConfig, "config");

        track.update();

        // Compute intensity of sound
        float intensity = computeIntensity(currentTheme, environmentVo, lwpConfig);
        // Apply volume multiplier
        smoothing.target = intensity * lwpConfig.soundVolume.value;
        // Get smoothed intensity
        intensity = smoothing.update(deltaTime);

        // Playback follows the smoothed value, not the raw target, so the track is paused only
        // once smoothing yields 0 or less. For example, intensity 0.4 with soundVolume.value 0.5
        // gives a target of 0.2.
        if (intensity > 0) {
            if (!playing) {
                track.play(true);
                playing = true;
            }
            track.setVolume(intensity);
        } else if (playing) {
            track.pause();
            playing = false;
        }
    }

    public abstract float computeIntensity(SceneTheme scene, EnvironmentState environmentVo, LwpConfig lwpConfig);
}
