/*
 * Configures an observer's callbacks by installing LogErrorFunction as the error handler and
 * leaving the other callbacks untouched. UpdateTrigger uses it as the subscribeBy setup for its
 * pipeline.
 */
package app.startup2;

import app.flow.ObserverCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorSubscriptionBuilder extends Lambda<Unit> implements Function1<ObserverCallbacks<? extends Object>, Unit> {
    public static final ErrorSubscriptionBuilder INSTANCE = new ErrorSubscriptionBuilder();

    public ErrorSubscriptionBuilder() {
        super(1);
    }

    @Override
    public Unit invoke(ObserverCallbacks<? extends Object> observerCallbacks) {
        observerCallbacks.setOnError(LogErrorFunction.INSTANCE);
        return Unit.INSTANCE;
    }
}
