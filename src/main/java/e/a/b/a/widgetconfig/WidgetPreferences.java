/*
 * Wraps a single WeatherPreferences instance, which the constructor requires to be non-null and
 * which stays fixed for the object's life.
 */
package e.a.b.a.widgetconfig;

import app.data.settings.WeatherPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetPreferences {

    public final WeatherPreferences androidPreferencesDataStore;

    public WidgetPreferences(WeatherPreferences androidPreferencesDataStore) {
        Intrinsics.checkNotNullParameter(androidPreferencesDataStore, "androidPreferencesDataStore");
        this.androidPreferencesDataStore = androidPreferencesDataStore;
    }
}
