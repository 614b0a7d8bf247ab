package app.detail;

import app.mvp.fragment.DisposablePresenter;

import m.a.a0.Disposable;
import m.a.c0.Consumer;

import o.p.c.Intrinsics;

/**
 * Hands each new subscription to the presenter so it is disposed with the presenter.
 */
public final class DisposableConsumer<T> implements Consumer<Disposable> {
    public final ScenesPresenter presenter;
    public DisposableConsumer(ScenesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable it) {
        DisposablePresenter target = this.presenter;
        Intrinsics.d(it, "it");
        target.addDisposable2(it);
    }
}
