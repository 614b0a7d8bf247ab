/*
 * Configures the SingleCallbacks for the user id request: success goes to a new UserIdLambda bound
 * to this subscriber's dependencies, and errors go to the shared ThrowableLogger.
 */
package app.startup;

import app.flow.SingleCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserIdSubscriber extends Lambda<Unit> implements Function1<SingleCallbacks<String>, Unit> {
    public final AnalyticsDependencies dependencies;

    public UserIdSubscriber(AnalyticsDependencies analyticsDependencies) {
        super(1);
        this.dependencies = analyticsDependencies;
    }

    @Override
    public Unit invoke(SingleCallbacks<String> obj) {
        SingleCallbacks singleCallbacks = (SingleCallbacks) obj;
        Intrinsics.checkNotNullParameter(singleCallbacks, "$receiver");
        singleCallbacks.setOnSuccess(new UserIdLambda(this));
        singleCallbacks.setOnError(ThrowableLogger.instance);
        return Unit.INSTANCE;
    }
}
