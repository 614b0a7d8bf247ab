/*
 * Puts every Disposable it receives into the presenter's disposables2 collection, keeping it
 * alongside that presenter's other subscriptions.
 */
package app.ui.handler;

import app.cache.DisposableChannels;

public final class SubscriptionConsumer<T> implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
    public final PreviewPresenter handler;

    public SubscriptionConsumer(PreviewPresenter previewPresenter) {
        this.handler = previewPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(io.reactivex.disposables.Disposable disposable) {
        DisposableChannels disposableChannels = this.handler.disposables2;
        // A null Disposable throws at this check and is not stored.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "it");
        disposableChannels.addDisposable(disposable);
    }
}
