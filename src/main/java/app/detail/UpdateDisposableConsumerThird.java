/*
 * Passes each incoming Disposable to the detail presenter's addDisposable2 after a Kotlin non-null
 * check. A null value throws there, and the presenter is never reached.
 */
package app.detail;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDisposableConsumerThird<T> implements Consumer<Disposable> {

    public final DetailPresenter presenter;

    public UpdateDisposableConsumerThird(DetailPresenter detailPresenter) {
        this.presenter = detailPresenter;
    }

    @Override
    public void accept(Disposable disposable) {
        DetailPresenter detailPresenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull(disposable, "it");
        detailPresenter.addDisposable2(disposable);
    }
}
