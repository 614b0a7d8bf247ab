/*
 * Rx doOnSubscribe consumer that adds each new subscription to the DetailGestureHandler's
 * DisposableChannels, so the settings-mode subscription can later be disposed through that holder.
 */
package gesture;

import kotlin.jvm.internal.Intrinsics;

import app.cache.DisposableChannels;

public final class DisposableAdder<T> implements io.reactivex.functions.Consumer {
    public final DetailGestureHandler $receiver;

    public DisposableAdder(DetailGestureHandler detailGestureHandler) {
        this.$receiver = detailGestureHandler;
    }

    @Override
    public void accept(Object value) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) value;
        DisposableChannels disposables = this.$receiver.disposables;
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        disposables.addDisposable(disposable);
    }
}
