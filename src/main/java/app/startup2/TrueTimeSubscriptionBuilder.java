/*
 * Wires a clock sync Completable's callbacks. Completion runs a new TrueTimeSetter that records
 * the sync time on this builder's delegate. Errors go to the shared TrueTimeErrorLogger and leave
 * that time untouched.
 */
package app.startup2;

import app.flow.CompletableCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrueTimeSubscriptionBuilder extends Lambda<Unit> implements Function1<CompletableCallbacks, Unit> {
    public final TrueTimeDelegate trueTimeDelegate;

    public TrueTimeSubscriptionBuilder(TrueTimeDelegate trueTimeDelegate) {
        super(1);
        this.trueTimeDelegate = trueTimeDelegate;
    }

    @Override
    public Unit invoke(CompletableCallbacks completableCallbacks) {
        completableCallbacks.setOnComplete(new TrueTimeSetter(this));
        completableCallbacks.setOnError(TrueTimeErrorLogger.INSTANCE);
        return Unit.INSTANCE;
    }
}
