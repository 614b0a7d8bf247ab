package app.feature.location.presenter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Casts its input, so it must only receive Disposable values; anything else fails with
 * ClassCastException before addDisposable2 is reached.
 */
public final class SubscriptionConsumer<T> implements Consumer {
    public final LocationPresenter interactor;

    @Override
    public void accept(Object obj) {
        io.reactivex.disposables.Disposable it = (io.reactivex.disposables.Disposable) obj;
        LocationPresenter locationPresenter = this.interactor;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        locationPresenter.addDisposable2(it);
    }

    public SubscriptionConsumer(LocationPresenter interactor) {
        this.interactor = interactor;
    }
}
