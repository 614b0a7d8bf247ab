/*
 * Immutable holder that groups three settings stores so they can be injected as one object.
 */
package app.scene.data;

import app.settings.prefs.ParallaxPrefs;
import app.settings.prefs.SettingsObjectsPrefs;
import app.settings.prefs.SoundPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStoresHolder {
    public final SettingsObjectsPrefs objectPreferencesDataStore;
    public final ParallaxPrefs cameraPreferencesDataStore;
    public final SoundPrefs commonPreferenceDataStore;

    /**
     * Each store is checked for null before assignment, so a missing dependency fails here at
     * construction rather than at first use; the final fields cannot be reassigned afterwards.
     */
    public PreferenceStoresHolder(SettingsObjectsPrefs objectPreferencesDataStore, ParallaxPrefs cameraPreferencesDataStore, SoundPrefs commonPreferenceDataStore) {
        Intrinsics.checkNotNullParameter(objectPreferencesDataStore, "objectPreferencesDataStore");
        Intrinsics.checkNotNullParameter(cameraPreferencesDataStore, "cameraPreferencesDataStore");
        Intrinsics.checkNotNullParameter(commonPreferenceDataStore, "commonPreferenceDataStore");
        this.objectPreferencesDataStore = objectPreferencesDataStore;
        this.cameraPreferencesDataStore = cameraPreferencesDataStore;
        this.commonPreferenceDataStore = commonPreferenceDataStore;
    }
}
