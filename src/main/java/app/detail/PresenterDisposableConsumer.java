package app.detail;

import app.mvp.fragment.DisposablePresenter;

import m.a.a0.Disposable;
import m.a.c0.Consumer;

import o.p.c.Intrinsics;

/**
 * Same job as DisposableConsumer: the subscription is tied to the presenter's lifetime.
 */
public final class PresenterDisposableConsumer<T> implements Consumer<Disposable> {
    public final ScenesPresenter presenter;

    public PresenterDisposableConsumer(ScenesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable it) {
        DisposablePresenter target = this.presenter;
        Intrinsics.d(it, "it");
        target.addDisposable2(it);
    }
}
