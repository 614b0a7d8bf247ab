/*
 * Shared configuration block passed to subscribeBy: given the callbacks receiver, it sets only the
 * error handler, to ErrorHandler.INSTANCE, and leaves the other callbacks untouched.
 * NorviVikPresenter uses it for its launch-count save.
 */
package app.norvivik;

import app.flow.CompletableCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NorviVikSubscribeBlock extends Lambda<Unit> implements Function1<CompletableCallbacks, Unit> {
    public static final NorviVikSubscribeBlock INSTANCE = new NorviVikSubscribeBlock();

    public NorviVikSubscribeBlock() {
        super(1);
    }

    @Override
    public Unit invoke(CompletableCallbacks receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.setOnError(ErrorHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
