package e.a.b.a.widgetconfig;

import app.data.settings.WeatherPreferences;

import o.p.c.Intrinsics;

/**
 * Holds the preference store it was built with; the field is final and never reassigned.
 */
public final class WidgetPreferences {

    public final WeatherPreferences androidPreferencesDataStore;

    public WidgetPreferences(WeatherPreferences androidPreferencesDataStore) {
        Intrinsics.e(androidPreferencesDataStore, "androidPreferencesDataStore");
        this.androidPreferencesDataStore = androidPreferencesDataStore;
    }
}
