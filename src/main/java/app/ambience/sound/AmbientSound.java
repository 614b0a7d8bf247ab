/*
 * Shared contract of MusicTrack and SoundEffect: play, pause, stop, volume, update.
 */
package app.ambience.sound;

public interface AmbientSound {
    void play(boolean looped);

    void pause();

    void update();

    void stop();

    void setVolume(float volume);
}
