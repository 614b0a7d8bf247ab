/*
 * Subscribe hook for ScenesPresenter streams: each Disposable produced at subscription goes to the
 * presenter's addDisposable2, just as DetailDisposableConsumer does for DetailPresenter.
 */
package app.detail;

import app.mvp.fragment.DisposablePresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PresenterDisposableConsumer2<T> implements Consumer<Disposable> {

    public final ScenesPresenter presenter;

    public PresenterDisposableConsumer2(
            ScenesPresenter scenesPresenter) {
        this.presenter = scenesPresenter;
    }

    @Override
    public void accept(Disposable disposable) {
        DisposablePresenter disposablePresenter = this.presenter;
        // A null Disposable fails here, before it reaches the presenter.
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        disposablePresenter.addDisposable2(disposable);
    }
}
