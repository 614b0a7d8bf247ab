/*
 * Int stores keyed for fps, sounds volume and sounds volume lwp, built from one SharedPreferences
 * instance that also goes to the SceneIdCache superclass. SetVolumeTask writes soundsVolume as a
 * percent clamped to 0..100.
 */
package app.settings.prefs;

import android.content.SharedPreferences;

import app.data.settings.SceneIdCache;
import app.prefs.IntPrefStore;
import app.prefs.PrefStoreProvider;

/**
 * Sound settings prefs
 */
public final class SoundPrefs extends SceneIdCache {

    public final PrefStoreProvider store;

    public final IntPrefStore fps;

    public final IntPrefStore soundsVolume;

    public final IntPrefStore soundsVolumeLwp;

    public SoundPrefs(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
        store = new PrefStoreProvider(sharedPreferences);

        fps = store.getIntStore("fps_key");
        soundsVolume = store.getIntStore("sounds_volume_key");
        soundsVolumeLwp = store.getIntStore("sounds_volume_lwp_key");
    }
}
