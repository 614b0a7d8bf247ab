/*
 * Injection provider that builds a new LicenseChecker on each get() call, pulling the context,
 * time cache, preferences and analytics tracker from their providers at that moment. It implements
 * the raw Provider type, so get() returns Object and callers must cast the result.
 */
package app.license;

import android.content.Context;

import app.weather.cache.WeatherTimeCache;
import app.data.settings.WeatherPreferences;
import app.reporting.AnalyticsTracker;

public final class LicenseCheckerFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<WeatherTimeCache> timeDataStoreProvider;
    public final javax.inject.Provider<WeatherPreferences> androidPreferencesDataStoreProvider;
    public final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

    public LicenseCheckerFactory(javax.inject.Provider<Context> contextProvider,
                                 javax.inject.Provider<WeatherTimeCache> timeDataStoreProvider,
                                 javax.inject.Provider<WeatherPreferences> androidPreferencesDataStoreProvider,
                                 javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.timeDataStoreProvider = timeDataStoreProvider;
        this.androidPreferencesDataStoreProvider = androidPreferencesDataStoreProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached: two calls give two checkers, each with its own library checker and
        // its own once-only unlicensed flag.
        return new LicenseChecker(
                contextProvider.get(),
                timeDataStoreProvider.get(),
                androidPreferencesDataStoreProvider.get(),
                analyticsProvider.get()
        );
    }
}
