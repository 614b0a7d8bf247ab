/*
 * Injection provider that wraps the FirebaseAnalytics from its provider in a new AnalyticsTracker
 * on each get() call; get() returns Object because the Provider type is raw.
 */
package app.reporting;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsTrackerFactory implements javax.inject.Provider {
    public final javax.inject.Provider<FirebaseAnalytics> analyticsProvider;

    public AnalyticsTrackerFactory(javax.inject.Provider<FirebaseAnalytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        return new AnalyticsTracker(analyticsProvider.get());
    }
}
