/*
 * Holds a single non-null WeatherPreferences store in a final field.
 * PreferencesDataStoreHolderFactory creates instances through the constructor.
 */
package app.wallpaper.usecase;

import app.data.settings.WeatherPreferences;

public final class PreferencesDataStoreHolder {
    public final WeatherPreferences preferencesDataStore;

    public PreferencesDataStoreHolder(WeatherPreferences androidPreferencesDataStore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(androidPreferencesDataStore, "androidPreferencesDataStore");
        this.preferencesDataStore = androidPreferencesDataStore;
    }
}
