/*
 * Typed stores for the scene object settings over one SharedPreferences instance: boolean stores
 * for balloon, sun glare, rainbow, cars, birds, snowman and Christmas decoration, a string store
 * for garland and an int store for leaves. The preferences reach both the SceneIdCache superclass
 * and a PrefStoreProvider. The provider creates each store from its key once, at construction, and
 * the fields then hold those same stores.
 */
package app.settings.prefs;

import android.content.SharedPreferences;

import app.data.settings.SceneIdCache;
import app.prefs.AdapterPrefStore;
import app.prefs.BooleanPrefStore;
import app.prefs.IntPrefStore;
import app.prefs.PrefStoreProvider;

/**
 * Scene settings prefs
 */
public final class SettingsObjectsPrefs extends SceneIdCache {

    public final PrefStoreProvider store;

    public final BooleanPrefStore balloon;

    public final BooleanPrefStore sunglare;

    public final BooleanPrefStore rainbow;

    public final AdapterPrefStore<String> garland;

    public final BooleanPrefStore cars;

    public final BooleanPrefStore birds;

    public final IntPrefStore leaves;

    public final BooleanPrefStore snowman;

    public final BooleanPrefStore christmasDecoration;

    public SettingsObjectsPrefs(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
        store = new PrefStoreProvider(sharedPreferences);

        balloon = store.getBooleanStore("settings_objects_balloon_key");
        sunglare = store.getBooleanStore("settings_objects_sunglare_key");
        rainbow = store.getBooleanStore("settings_objects_rainbow_key");
        // Garland is the only string-valued entry here, and leaves is the only int-valued one.
        garland = store.getStringStore("settings_objects_garland_key");
        cars = store.getBooleanStore("settings_objects_cars_key");
        birds = store.getBooleanStore("settings_objects_birds_key");
        leaves = store.getIntStore("settings_objects_leaves_key");
        snowman = store.getBooleanStore("settings_objects_snowman");
        christmasDecoration = store.getBooleanStore("settings_objects_christmas_decoration");
    }
}
