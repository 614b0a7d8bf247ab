/*
 * Consumer that registers each Disposable with the detail presenter through addDisposable2, so the
 * presenter holds the subscription. A null Disposable throws in the Kotlin check first.
 */
package app.detail;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDisposableConsumer<T> implements Consumer<Disposable> {

    public final DetailPresenter presenter;

    public UpdateDisposableConsumer(DetailPresenter detailPresenter) {
        this.presenter = detailPresenter;
    }

    @Override
    public void accept(Disposable disposable) {
        DetailPresenter detailPresenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull(disposable, "it");
        detailPresenter.addDisposable2(disposable);
    }
}
