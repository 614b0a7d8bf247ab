/*
 * Shared configuration block for a completable subscription: applied to a CompletableCallbacks
 * receiver, it sets only the error callback, to ThrowableLogger.INSTANCE, so failures are
 * reported, and other callbacks on the receiver keep whatever they held. A null receiver fails the
 * check first.
 */
package app.detail;

import app.flow.CompletableCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorSubscriptionBlock extends Lambda implements Function1 {
    public static final ErrorSubscriptionBlock INSTANCE = new ErrorSubscriptionBlock();

    public ErrorSubscriptionBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CompletableCallbacks completableCallbacks = (CompletableCallbacks) obj;
        Intrinsics.checkParameterIsNotNull(completableCallbacks, "$receiver");
        completableCallbacks.setOnError(ThrowableLogger.INSTANCE);
        return Unit.INSTANCE;
    }
}
