/*
 * Groups the manual display settings as typed stores over one SharedPreferences instance. Season
 * and precipitation type use string stores; sun, cloud, fog and wind use boolean-and-int pair
 * stores; precipitation intensity uses an int store and thunder a boolean store. The same
 * preferences object goes to the SceneIdCache superclass and to a PrefStoreProvider that creates
 * each store by its key.
 */
package app.settings.prefs;

import android.content.SharedPreferences;

import app.data.settings.SceneIdCache;
import app.prefs.AdapterPrefStore;
import app.prefs.BooleanPrefStore;
import app.prefs.IntPrefStore;
import app.prefs.PrefStoreProvider;
import kotlin.Pair;

public final class ManualDisplayPrefs extends SceneIdCache {

    public final PrefStoreProvider store;

    public final AdapterPrefStore<String> manualDisplaySeason;

    public final AdapterPrefStore<Pair<Boolean, Integer>> manualDisplaySun;

    public final AdapterPrefStore<Pair<Boolean, Integer>> manualDisplayCloud;

    public final AdapterPrefStore<String> precipitationType;

    public final IntPrefStore precipitationIntensity;

    public final AdapterPrefStore<Pair<Boolean, Integer>> manualDisplayFog;

    public final AdapterPrefStore<Pair<Boolean, Integer>> manualDisplayWind;

    public final BooleanPrefStore manualDisplayThunder;

    public ManualDisplayPrefs(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
        // The stores are created once here and kept in final fields, so every read and write goes
        // through the same store objects for the life of this instance.
        store = new PrefStoreProvider(sharedPreferences);

        manualDisplaySeason = store.getStringStore("manual_display_season");
        manualDisplaySun = store.getPairStore("manual_display_sun");
        manualDisplayCloud = store.getPairStore("manual_display_cloud");
        precipitationType = store.getStringStore("precipitation_type");
        precipitationIntensity = store.getIntStore("precipitation_intensity_key");
        manualDisplayFog = store.getPairStore("manual_display_fog");
        manualDisplayWind = store.getPairStore("manual_display_wind");
        manualDisplayThunder = store.getBooleanStore("manual_display_thunder_key");
    }
}
