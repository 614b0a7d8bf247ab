/*
 * Thin wrapper over a FirebaseAnalytics instance that rejects null arguments before forwarding
 * events and user properties.
 */
package app.reporting;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker {
    public final FirebaseAnalytics firebaseAnalytics;

    public final void logEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Events never carry parameters; an empty Bundle is sent each time.
        this.firebaseAnalytics.logEvent(event, new Bundle());
    }

    public final void setUserProperty(String property, String value) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        // Both arguments must be non-null, so this wrapper cannot clear a user property.
        this.firebaseAnalytics.setUserProperty(property, value);
    }

    public AnalyticsTracker(FirebaseAnalytics firebaseAnalytics) {
        super();
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        this.firebaseAnalytics = firebaseAnalytics;
    }
}
