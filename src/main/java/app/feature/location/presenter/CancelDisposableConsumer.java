/*
 * Passes each Disposable given to accept on to the presenter's addDisposable2, so the presenter
 * keeps hold of that subscription; a null Disposable throws a NullPointerException at the check
 * and never reaches the presenter.
 */
package app.feature.location.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CancelDisposableConsumer<T> implements Consumer<Disposable> {
    public final LocationPresenter presenter;

    public CancelDisposableConsumer(LocationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable it) {
        LocationPresenter locationPresenter = this.presenter;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        locationPresenter.addDisposable2(it);
    }
}
