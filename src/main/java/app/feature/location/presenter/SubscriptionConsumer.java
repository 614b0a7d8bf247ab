package app.feature.location.presenter;

import m.a.c0.Consumer;
import o.p.c.Intrinsics;

/**
 * Casts its input, so it must only receive m.a.a0.b values; anything else fails with
 * ClassCastException before addDisposable2 is reached.
 */
public final class SubscriptionConsumer<T> implements Consumer {
    public final LocationPresenter interactor;

    @Override
    public void accept(Object obj) {
        m.a.a0.b it = (m.a.a0.b) obj;
        LocationPresenter locationPresenter = this.interactor;
        Intrinsics.d(it, "it");
        locationPresenter.addDisposable2(it);
    }

    public SubscriptionConsumer(LocationPresenter interactor) {
        this.interactor = interactor;
    }
}
