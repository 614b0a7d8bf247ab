/*
 * Groups the analytics tracker, device info, DUID provider and Crashlytics that startup code
 * needs, with a DisposableChannels created per instance. DisposableConsumer adds subscriptions to
 * that DisposableChannels. UserIdSubscriber and UserIdLambda read the Crashlytics and analytics
 * fields to set the user id.
 */
package app.startup;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.cache.DisposableChannels;
import app.data.settings.DeviceInfo;
import app.reporting.AnalyticsTracker;
import app.wallpaper.usecase.DuidProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsDependencies {
    public final AnalyticsTracker analytics;
    public final DeviceInfo appInfoStore;
    public final FirebaseCrashlytics crashlytics;
    public final DuidProvider deviceInfoUseCase;
    public final DisposableChannels sharedState;

    public AnalyticsDependencies(AnalyticsTracker analyticsTracker, DeviceInfo deviceInfo, DuidProvider duidProvider, FirebaseCrashlytics firebaseCrashlytics) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analytics");
        Intrinsics.checkNotNullParameter(deviceInfo, "appInfoDataStore");
        Intrinsics.checkNotNullParameter(duidProvider, "getDeviceInfoUseCase");
        Intrinsics.checkNotNullParameter(firebaseCrashlytics, "crashlytics");
        this.analytics = analyticsTracker;
        this.appInfoStore = deviceInfo;
        this.deviceInfoUseCase = duidProvider;
        this.crashlytics = firebaseCrashlytics;
        // This is built here rather than injected, so each AnalyticsDependencies owns a separate
        // set of channels.
        this.sharedState = new DisposableChannels();
    }
}
