/*
 * Wraps a single ManualDisplayPrefs store so it can be injected as its own type; the constructor
 * rejects null.
 */
package app.scene.data;

import app.settings.prefs.ManualDisplayPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesHolder {
    public final ManualDisplayPrefs preferencesDataStore;

    public PreferencesHolder(ManualDisplayPrefs preferencesDataStore) {
        Intrinsics.checkNotNullParameter(preferencesDataStore, "preferencesDataStore");
        this.preferencesDataStore = preferencesDataStore;
    }
}
