/*
 * Holds the weather preferences that LaunchCountSaver writes launch counts into; a null store
 * fails construction.
 */
package app.wallpaper.usecase;

import app.data.settings.WeatherPreferences;

public final class PreferencesHolder {
    public final WeatherPreferences androidPreferencesDataStore;

    public PreferencesHolder(WeatherPreferences weatherPreferences) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weatherPreferences, "androidPreferencesDataStore");
        this.androidPreferencesDataStore = weatherPreferences;
    }
}
