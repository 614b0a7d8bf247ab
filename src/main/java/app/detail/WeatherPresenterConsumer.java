package app.detail;

import app.mvp.fragment.DisposablePresenter;

import m.a.a0.Disposable;
import m.a.c0.Consumer;

import o.p.c.Intrinsics;

/**
 * Ties each weather subscription to DetailPresenter, so it is disposed with that presenter.
 */
public final class WeatherPresenterConsumer<T> implements Consumer<Disposable> {
    public final DetailPresenter presenter;

    public WeatherPresenterConsumer(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable it) {
        DisposablePresenter target = this.presenter;
        Intrinsics.d(it, "it");
        target.addDisposable2(it);
    }
}
