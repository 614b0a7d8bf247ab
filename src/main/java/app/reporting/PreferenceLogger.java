/*
 * A SceneIdCache over the given SharedPreferences that also wraps the same preferences in a
 * PrefStoreProvider. During construction it asks that provider for the "preference_logger" string
 * store and does not keep the result.
 */
package app.reporting;

import android.content.SharedPreferences;

import app.data.settings.SceneIdCache;
import app.prefs.PrefStoreProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceLogger extends SceneIdCache {
    public final PrefStoreProvider tracker;

    public PreferenceLogger(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.tracker = new PrefStoreProvider(sharedPreferences);
        this.tracker.getStringStore("preference_logger");
    }
}
