/*
 * Subscribe hook for DetailPresenter's streams: when a stream is subscribed, the resulting
 * Disposable goes to the presenter's addDisposable2, which ties that subscription to the
 * presenter.
 */
package app.detail;

import app.mvp.fragment.DisposablePresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DetailDisposableConsumer<T> implements Consumer<Disposable> {

    public final DetailPresenter presenter;

    public DetailDisposableConsumer(DetailPresenter detailPresenter) {
        this.presenter = detailPresenter;
    }

    @Override
    public void accept(Disposable disposable) {
        DisposablePresenter disposablePresenter = this.presenter;
        // A null Disposable fails here, before it reaches the presenter.
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        disposablePresenter.addDisposable2(disposable);
    }
}
