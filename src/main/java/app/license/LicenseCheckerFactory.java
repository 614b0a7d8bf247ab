package app.license;

import android.content.Context;

import app.weather.cache.WeatherTimeCache;
import app.data.settings.WeatherPreferences;
import app.reporting.AnalyticsTracker;

/**
 * Builds a new LicenseChecker on every get() call and keeps no cached instance. Each caller
 * therefore gets its own unlicensedDetected flag and its own license_key lookup.
 */
public final class LicenseCheckerFactory implements n.a.a {
    public final n.a.a<Context> contextProvider;
    public final n.a.a<WeatherTimeCache> timeDataStoreProvider;
    public final n.a.a<WeatherPreferences> androidPreferencesDataStoreProvider;
    public final n.a.a<AnalyticsTracker> analyticsProvider;

    public LicenseCheckerFactory(n.a.a<Context> contextProvider,
                                 n.a.a<WeatherTimeCache> timeDataStoreProvider,
                                 n.a.a<WeatherPreferences> androidPreferencesDataStoreProvider,
                                 n.a.a<AnalyticsTracker> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.timeDataStoreProvider = timeDataStoreProvider;
        this.androidPreferencesDataStoreProvider = androidPreferencesDataStoreProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        return new LicenseChecker(
                contextProvider.get(),
                timeDataStoreProvider.get(),
                androidPreferencesDataStoreProvider.get(),
                analyticsProvider.get()
        );
    }
}
