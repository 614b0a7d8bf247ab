/*
 * Bundles the preference store, time cache and app info that DontShowFilter and
 * FirstInstallWithinTwoDaysFilter read for the sale scene decision.
 */
package app.wallpaper.usecase;

import app.data.settings.DeviceInfo;
import app.data.settings.WeatherPreferences;
import app.weather.cache.WeatherTimeCache;

public final class SaleSceneHolder {
    /**
     * Supplies the launch count stream, while appInfoDataStore supplies install time.
     */
    public final WeatherPreferences androidPreferencesDataStore;
    public final DeviceInfo appInfoDataStore;
    public final WeatherTimeCache timeDataStore;

    public SaleSceneHolder(WeatherPreferences preferences, WeatherTimeCache timeCache, DeviceInfo appInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferences, "androidPreferencesDataStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeCache, "timeDataStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appInfo, "appInfoDataStore");
        this.androidPreferencesDataStore = preferences;
        this.timeDataStore = timeCache;
        this.appInfoDataStore = appInfo;
    }
}
