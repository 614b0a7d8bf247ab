package app.wallpaper.usecase;

import app.data.settings.WeatherPreferences;

/**
 * Holds the weather preferences under the name preferencesDataStore; the reference never changes
 * after construction.
 */
public final class PreferencesDataStoreHolder {
    public final WeatherPreferences preferencesDataStore;

    public PreferencesDataStoreHolder(WeatherPreferences androidPreferencesDataStore) {
        o.p.c.j_2.e(androidPreferencesDataStore, "androidPreferencesDataStore");
        this.preferencesDataStore = androidPreferencesDataStore;
    }
}
