/*
 * Wraps a short Sound asset loaded lazily, tracking its playing instance by the id the Sound
 * returns, with -1 meaning none. Loading starts only once a positive volume is set and update or a
 * play call runs; update then polls the asset store and, once the Sound arrives, starts any
 * requested playback and applies the stored volume. The play methods stop the previous instance
 * before starting another, except when a looping instance can be resumed.
 */
package app.ambience.sound;

import app.graphics.EffectContext;

import com.badlogic.gdx.audio.Sound;
import kotlin.jvm.internal.Intrinsics;

public final class SoundEffect implements AmbientSound {
    public Sound sound;
    public boolean loaded;

    public boolean playRequested;
    public boolean looping;
    /**
     * Starts at 0, so ensureLoaded does nothing until setVolume gives a positive value.
     */
    public float volume;
    public long soundId;

    public final String fileName;
    public final EffectContext assetManager;

    public SoundEffect(String fileName, EffectContext assetManager) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(assetManager, "assetManager");

        this.fileName = fileName;
        this.assetManager = assetManager;
        this.soundId = -1L;
    }

    @Override
    public void update() {
        this.ensureLoaded();
        // Trace: play(true) at volume 0.5 before loading only queues the file; a later update
        // fetches the Sound, and load's own resumeIfReady starts the loop and sets 0.5, so this
        // second call finds an id and does nothing.
        this.resumeIfReady();
    }

    @Override
    public void pause() {
        // The id is kept, so a later looping play can resume this paused instance.
        this.playRequested = false;
        Sound sound = this.sound;
        if (sound != null && this.soundId != -1L) {
            sound.pause(this.soundId);
        }

    }

    /**
     * An existing looping id is passed to resume instead of starting a second instance.
     */
    @Override
    public void play(boolean loop) {
        this.playRequested = true;
        // Resuming needs both the current and the requested mode to be looping; going from looping
        // to play(false) stops that instance and plays once.
        boolean resumable = this.looping && loop;
        this.looping = loop;
        this.ensureLoaded();
        Sound sound = this.sound;
        if (sound != null) {
            if (this.soundId != -1L && resumable) {
                sound.resume(this.soundId);
            } else {
                if (loop) {
                    this.playLooping();
                } else {
                    this.playOnce();
                }
            }
        }
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
        Sound sound = this.sound;
        if (sound != null && this.soundId != -1L) {
            sound.setVolume(this.soundId, volume);
        }

    }

    // The sound is only loaded once it is audible
    public final void ensureLoaded() {
        if (this.sound == null && this.volume > 0.0F) {
            this.load();
        }
    }

    public final void load() {
        if (!this.loaded) {
            this.assetManager.assets.load(this.fileName, Sound.class);
            this.loaded = true;
        }

        if (this.assetManager.assets.update()) {
            this.sound = this.assetManager.assets.get(this.fileName, Sound.class);
            this.resumeIfReady();
        }
    }

    /**
     * Any previous instance is passed to stop before the new id from loop replaces it, so at most
     * one id is tracked.
     */
    public void playLooping() {
        this.playRequested = true;
        this.looping = true;
        this.ensureLoaded();
        Sound sound = this.sound;
        if (sound != null) {
            if (this.soundId != -1L) {
                sound.stop(this.soundId);
            }
            this.soundId = sound.loop();
        }
    }

    public void playOnce() {
        this.playRequested = true;
        this.looping = false;
        this.ensureLoaded();
        Sound sound = this.sound;
        if (sound != null) {
            if (this.soundId != -1L) {
                sound.stop(this.soundId);
            }
            this.soundId = sound.play();
        }
    }

    public final void resumeIfReady() {
        // The id check keeps repeated update calls from starting a new instance each frame.
        if (this.sound != null && this.playRequested && this.soundId == -1L) {
            if (this.looping) {
                this.playLooping();
            } else {
                this.playOnce();
            }
            this.setVolume(this.volume);
        }
    }

    @Override
    public void stop() {
        this.playRequested = false;
        Sound sound = this.sound;
        if (sound != null && this.soundId != -1L) {
            sound.stop(this.soundId);
            // Resetting the id makes the next play start a fresh instance rather than resume the
            // stopped one.
            this.soundId = -1L;
        }
    }
}
