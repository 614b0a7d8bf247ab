/*
 * Hands every Disposable it receives to the detail presenter's addDisposable2. The value is
 * checked non-null first, and a null value throws before the presenter is called.
 */
package app.detail;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDisposableConsumerAlt<T> implements Consumer<Disposable> {

    public final DetailPresenter presenter;

    public UpdateDisposableConsumerAlt(DetailPresenter detailPresenter) {
        this.presenter = detailPresenter;
    }

    @Override
    public void accept(Disposable disposable) {
        DetailPresenter detailPresenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull(disposable, "it");
        detailPresenter.addDisposable2(disposable);
    }
}
