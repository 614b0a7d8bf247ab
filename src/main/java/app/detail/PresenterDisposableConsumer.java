/*
 * Consumer run when a chain is subscribed: accept receives the chain's Disposable, checks that it
 * is non-null and registers it with the held ScenesPresenter via addDisposable2.
 */
package app.detail;

import app.mvp.fragment.DisposablePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterDisposableConsumer<T> implements Consumer<Disposable> {
    public final ScenesPresenter presenter;

    public PresenterDisposableConsumer(ScenesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable it) {
        DisposablePresenter target = this.presenter;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        target.addDisposable2(it);
    }
}
