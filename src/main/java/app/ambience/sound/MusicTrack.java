/*
 * Wraps a streamed Music asset that is loaded lazily: play records the request, and the file is
 * queued only once playback has been requested. Callers must keep calling update, which polls the
 * asset store until the file is ready, then starts playback from position zero with the stored
 * looping flag and applies the stored volume. Before that, pause, stop and setVolume only change
 * the recorded state.
 */
package app.ambience.sound;

import app.graphics.EffectContext;

import com.badlogic.gdx.audio.Music;
import kotlin.jvm.internal.Intrinsics;

public final class MusicTrack implements AmbientSound {
    public Music music;
    public boolean loaded;

    public boolean playRequested;
    public boolean looping;
    public float volume;

    public final String fileName;
    public final EffectContext assetManager;

    public MusicTrack(final String fileName, final EffectContext assetManager) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(assetManager, "assetManager");

        this.fileName = fileName;
        this.assetManager = assetManager;
        // -1 marks a volume never set; load still passes it to setVolume once the asset arrives.
        this.volume = -1.0F;
    }

    @Override
    public void update() {
        this.ensureLoaded();
    }

    @Override
    public void pause() {
        // Clearing the request means a load that finishes later will not start playback.
        this.playRequested = false;
        Music music = this.music;
        if (music != null) {
            music.pause();
        }
    }

    @Override
    public void play(boolean looped) {
        this.playRequested = true;
        this.looping = looped;
        // On the first call this only queues the file; music stays null and playback starts later
        // from load.
        this.ensureLoaded();
        Music music = this.music;
        if (music != null) {
            music.play();
        }
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
        Music music = this.music;
        if (music != null) {
            music.setVolume(volume);
        }
    }

    public final void ensureLoaded() {
        if (music == null) {
            if (playRequested) {
                this.load();
            }
        }
    }

    public final void load() {
        // The loaded flag keeps the file from being queued again however often load is polled.
        if (!this.loaded) {
            this.assetManager.assets.load(this.fileName, Music.class);
            this.loaded = true;
        }

        // Until the store reports completion, music stays null and the next update call retries.
        if (this.assetManager.assets.update()) {
            this.music = this.assetManager.assets.get(this.fileName, Music.class);
            if (this.playRequested && this.looping) { // loop
                this.playRequested = true;
                this.looping = true;
                this.ensureLoaded();

                Music player = this.music;
                if (player != null) {
                    player.setPosition(0.0F);
                    player.setLooping(true);
                    player.play();
                }
            }  else {
                if (this.playRequested && !this.looping) // play once
                {
                    this.playRequested = true;
                    this.looping = false;
                    this.ensureLoaded();

                    Music player = this.music;
                    if (player != null) {
                        player.setPosition(0.0F);
                        player.setLooping(false);
                        player.play();
                    }
                }
            }
            // Applies the volume recorded while loading, also when playback was not requested.
            this.setVolume(this.volume);
        }
    }

    @Override
    public void stop() {
        this.playRequested = false;
        Music music = this.music;
        if (music != null) {
            music.stop();
        }
    }
}
