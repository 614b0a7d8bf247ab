/*
 * Two long stores, updateAsked and updateFailed, over one SharedPreferences instance that also
 * goes to the SceneIdCache superclass. SetUpdateAskedTask and SetUpdateFailedTask write to them,
 * each setting the timestamp it captured.
 */
package app.settings.prefs;

import android.content.SharedPreferences;

import app.data.settings.SceneIdCache;
import app.prefs.LongPrefStore;
import app.prefs.PrefStoreProvider;

/**
 * Update settings prefs
 */
public final class UpdatePrefs extends SceneIdCache {

    public final PrefStoreProvider store;

    public final LongPrefStore updateAsked;

    public final LongPrefStore updateFailed;

    public UpdatePrefs(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
        store = new PrefStoreProvider(sharedPreferences);

        updateAsked = store.getLongStore("soft_update_asked");
        updateFailed = store.getLongStore("soft_update_failed");
    }
}
