package app.feature.location.presenter;

import java.util.List;

import o.Unit;
import o.p.b.Function1;
import o.p.c.Intrinsics;
import o.p.c.Lambda;

public final class LocationsLoadedAction extends Lambda implements Function1<List<? extends LocationVo>, Unit> {
    public final ResultSubscriber presenter;

    @Override
    public Object invoke(Object obj) {
        List<LocationVo> it = (List) obj;
        // The spinner is turned off first, so by the time results are shown no search progress
        // indicator remains.
        this.presenter.presenter.getViewState().setSearchProgressVisibility(false);
        SearchView viewState = this.presenter.presenter.getViewState();
        Intrinsics.d(it, "it");
        viewState.showSearchContent(it, true);
        return Unit.a;
    }

    public LocationsLoadedAction(ResultSubscriber resultSubscriber) {
        super(1);
        this.presenter = resultSubscriber;
    }
}
