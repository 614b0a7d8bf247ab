/*
 * Keeps an initially empty, synchronized list of scene id strings; iterating it still requires
 * locking on the list.
 */
package app.data.settings;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SceneIdCache {
    public final List<String> sceneIds;

    public SceneIdCache(SharedPreferences sharedPreferences) {
        this.sceneIds = Collections.synchronizedList(new ArrayList<>());
    }
}
