/*
 * Adds each Disposable it is given to the presenter's disposables2 collection, so that
 * subscription is held together with the presenter's others.
 */
package app.ui.handler;

import app.cache.DisposableChannels;

public final class CacheSubscriber<T> implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
    public final PreviewPresenter handler;

    public CacheSubscriber(PreviewPresenter previewPresenter) {
        this.handler = previewPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(io.reactivex.disposables.Disposable disposable) {
        DisposableChannels disposableChannels = this.handler.disposables2;
        // A null Disposable throws here and is never added.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "it");
        disposableChannels.addDisposable(disposable);
    }
}
