/*
 * Success callback for the user id lookup: it sets the received id as the user id in Crashlytics
 * and then in Firebase Analytics through the AnalyticsTracker.
 */
package app.startup;

import java.util.Objects;

import app.reporting.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserIdLambda extends Lambda<Unit> implements Function1<String, Unit> {
    public final UserIdSubscriber owner;

    public UserIdLambda(UserIdSubscriber userIdSubscriber) {
        super(1);
        this.owner = userIdSubscriber;
    }

    @Override
    public Unit invoke(String obj) {
        String str = (String) obj;
        this.owner.dependencies.crashlytics.setUserId(str);
        AnalyticsTracker analyticsTracker = this.owner.dependencies.analytics;
        // The null check comes after the Crashlytics call, so a null id reaches Crashlytics before
        // this throws and blocks the analytics call.
        Intrinsics.checkNotNullExpressionValue(str, "it");
        Objects.requireNonNull(analyticsTracker);
        Intrinsics.checkNotNullParameter(str, "id");
        analyticsTracker.firebaseAnalytics.setUserId(str);
        return Unit.INSTANCE;
    }
}
