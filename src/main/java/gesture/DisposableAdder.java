package gesture;

import kotlin.jvm.internal.Intrinsics;

import app.cache.DisposableChannels;

/**
 * Adds every disposable it receives to the handler's disposables, so they are disposed together.
 */
public final class DisposableAdder<T> implements m.a.c0.e_2 {
    public final DetailGestureHandler $receiver;

    public DisposableAdder(DetailGestureHandler detailGestureHandler) {
        this.$receiver = detailGestureHandler;
    }

    @Override
    public void a(Object value) {
        m.a.a0.b disposable = (m.a.a0.b) value;
        DisposableChannels disposables = this.$receiver.disposables;
        Intrinsics.d(disposable, "it");
        disposables.addDisposable(disposable);
    }
}
