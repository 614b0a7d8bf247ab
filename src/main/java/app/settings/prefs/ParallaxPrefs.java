/*
 * Typed stores for the parallax settings over one SharedPreferences instance: int stores for
 * translation power, accelerometer power, auto scroll and camera position, and a boolean store for
 * desktop parallax. The preferences go both to the SceneIdCache superclass and to a
 * PrefStoreProvider that creates every store by key.
 */
package app.settings.prefs;

import android.content.SharedPreferences;

import app.data.settings.SceneIdCache;
import app.prefs.BooleanPrefStore;
import app.prefs.IntPrefStore;
import app.prefs.PrefStoreProvider;

/**
 * Parallax settings prefs
 */
public final class ParallaxPrefs extends SceneIdCache {

    public final PrefStoreProvider store;

    public final IntPrefStore translationPower;

    public final IntPrefStore accelerometerPower;

    public final IntPrefStore autoScrollV3;

    public final BooleanPrefStore useDesktopParallax;

    public final IntPrefStore cameraPosition;

    public ParallaxPrefs(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
        store = new PrefStoreProvider(sharedPreferences);

        translationPower = store.getIntStore("translation_power_key");
        accelerometerPower = store.getIntStore("accelerometer_power_key");
        autoScrollV3 = store.getIntStore("auto_scroll_v3_key");
        useDesktopParallax = store.getBooleanStore("use_desktop_parallax");
        cameraPosition = store.getIntStore("camera_position_key");
    }
}
