/*
 * Holds one WeatherPreferences store and one SoundPrefs store together as a single injectable
 * dependency. Both references are fixed and null-checked at construction, so readers can use
 * either field without further checks.
 */
package app.wallpaper.usecase;

import app.data.settings.WeatherPreferences;
import app.settings.prefs.SoundPrefs;

public final class PreferenceStoresHolder {
    public final WeatherPreferences androidPreferencesDataStore;
    public final SoundPrefs commonPreferenceDataStore;

    public PreferenceStoresHolder(WeatherPreferences androidPreferencesDataStore, SoundPrefs commonPreferenceDataStore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(androidPreferencesDataStore, "androidPreferencesDataStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonPreferenceDataStore, "commonPreferenceDataStore");
        this.androidPreferencesDataStore = androidPreferencesDataStore;
        this.commonPreferenceDataStore = commonPreferenceDataStore;
    }
}
