package app.reporting;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Creates a new AnalyticsTracker on every get() call and caches nothing.
 */
public final class AnalyticsTrackerFactory implements n.a.a {
    public final n.a.a<FirebaseAnalytics> analyticsProvider;

    public AnalyticsTrackerFactory(n.a.a<FirebaseAnalytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        return new AnalyticsTracker(analyticsProvider.get());
    }
}
