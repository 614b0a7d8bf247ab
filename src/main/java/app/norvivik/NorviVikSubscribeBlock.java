package app.norvivik;

import app.flow.CompletableCallbacks;

import o.Unit;
import o.p.b.Function1;
import o.p.c.Intrinsics;
import o.p.c.Lambda;

/**
 * Subscribe setup for the launch-count save. It sets only an error callback, so completion
 * triggers nothing.
 */
public final class NorviVikSubscribeBlock extends Lambda implements Function1<CompletableCallbacks, Unit> {
    public static final NorviVikSubscribeBlock INSTANCE = new NorviVikSubscribeBlock();

    public NorviVikSubscribeBlock() {
        super(1);
    }

    @Override
    public Unit invoke(CompletableCallbacks receiver) {
        Intrinsics.e(receiver, "$receiver");
        receiver.onError(ErrorHandler.INSTANCE);
        return Unit.a;
    }
}
