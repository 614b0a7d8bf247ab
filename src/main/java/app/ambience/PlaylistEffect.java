/*
 * Plays one randomly chosen track from a list at a time, gated both by a computed intensity and by
 * a timed window. elapsed counts time only while smoothed intensity is positive. A track may sound
 * while elapsed is below threshold, and once elapsed passes threshold plus fadeLength the count
 * restarts. At the end of each window the current track is stopped and cleared, so the next window
 * begins with a fresh random pick. Subclasses supply only computeIntensity.
 */
package app.ambience;

import app.ambience.sound.AmbientSound;
import e.a.b.a.environment.EnvironmentState;
import app.wallpaper.core.engine.environment.config.LwpConfig;
import app.anim.Smoother;
import app.scene.SceneTheme;
import app.util.MathUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// Plays a randomly picked track from a list, with pauses between plays
public abstract class PlaylistEffect implements Effect {
    public final Smoother smoothing;

    // Contains tracks to play
    public final List<AmbientSound> tracks;

    public final float fadeLength;
    public final float threshold;
    public AmbientSound currentTrack;
    public boolean active;
    public float elapsed;

    /**
     * Bit 4 of defaultsMask replaces the passed fadeLength with 0; BoatEffect and CarsEffect both
     * pass 4.
     */
    public PlaylistEffect(List<AmbientSound> trackList, float threshold, float fadeLength, int defaultsMask) {
        Intrinsics.checkNotNullParameter(trackList, "trackList");
        if ((defaultsMask & 4) != 0) {
            fadeLength = 0.0f;
        }
        this.tracks = trackList;
        this.threshold = threshold;
        this.fadeLength = fadeLength;
        this.smoothing = new Smoother(0.0f, 0.2f, 0.01f);
    }

    @Override
    public void update(float deltaTime, SceneTheme currentTheme, EnvironmentState environmentVo, LwpConfig lwpConfig) {
        Intrinsics.checkNotNullParameter(environmentVo, "environmentVo");
        Intrinsics.checkNotNullParameter(lwpConfig, "config");

        for (AmbientSound track : tracks) {
            track.update();
        }

        // shouldPlay is taken before the reset, so the frame that resets elapsed still counts as
        // closed. With threshold 10, fadeLength 0 and steps of 1: elapsed 10 closes the window and
        // stops the track, elapsed 11 resets to 0 and then becomes 1, and the following frame
        // opens a new window.
        boolean shouldPlay = elapsed < threshold;
        if (elapsed > threshold + fadeLength) {
            elapsed = 0;
        }
        if (!shouldPlay) {
            // Kill currently playing sound
            if (currentTrack != null) {
                currentTrack.stop();
            }
            currentTrack = null;
        }

        // Compute intensity of sound
        float intensity = computeIntensity(currentTheme, environmentVo, lwpConfig);
        // Apply volume multiplier
        smoothing.target = intensity * lwpConfig.soundVolume.value;
        // Get smoothed intensity
        intensity = smoothing.update(deltaTime);

        if (intensity > 0) elapsed += deltaTime;

        if (intensity > 0 && shouldPlay) {
            if (!active) {
                // Pick a random track
                if (currentTrack == null) {
                    // Requires a non-empty list, because on an empty list get throws for any
                    // index.
                    currentTrack = tracks.get(MathUtil.randomInt(0, tracks.size() - 1));
                }
                if (currentTrack != null) {
                    currentTrack.play(false);
                }
                active = true;
            }
            if (currentTrack != null) {
                currentTrack.setVolume(intensity);
            }
        } else if (active) {
            // Pause sound and wait
            if (currentTrack != null) {
                currentTrack.pause();
            }
            active = false;
        }
    }

    public abstract float computeIntensity(SceneTheme scene, EnvironmentState environmentVo, LwpConfig lwpConfig);
}
