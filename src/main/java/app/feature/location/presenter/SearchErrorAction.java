package app.feature.location.presenter;

import o.Unit;
import o.p.b.Function1;
import o.p.c.Intrinsics;
import o.p.c.Lambda;

/**
 * Sends every search failure to LocationPresenter.handleError for the owning presenter. It returns
 * Unit, so the failure produces no value downstream.
 */
public final class SearchErrorAction extends Lambda implements Function1<Throwable, Unit> {
    public final ResultSubscriber presenter;

    @Override
    public Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        Intrinsics.e(it, "it");
        LocationPresenter.handleError(this.presenter.presenter, it);
        return Unit.a;
    }

    public SearchErrorAction(ResultSubscriber resultSubscriber) {
        super(1);
        this.presenter = resultSubscriber;
    }
}
