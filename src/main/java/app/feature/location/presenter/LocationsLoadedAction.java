/*
 * Callback that receives the list of locations a search produced. It hides the search progress
 * indicator on the presenter's view state and then shows the list as search content.
 */
package app.feature.location.presenter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationsLoadedAction extends Lambda<Unit> implements Function1<List<? extends LocationVo>, Unit> {
    public final ResultSubscriber presenter;

    @Override
    public Unit invoke(List<? extends LocationVo> obj) {
        // This is an unchecked cast; the not-null check just below throws if a null list arrives,
        // before it reaches the view.
        List<LocationVo> it = (List) obj;
        this.presenter.presenter.getViewState().setSearchProgressVisibility(false);
        SearchView viewState = this.presenter.presenter.getViewState();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Passes true for the isSearchMode flag, so the view treats this list as search results.
        viewState.showSearchContent(it, true);
        return Unit.INSTANCE;
    }

    public LocationsLoadedAction(ResultSubscriber resultSubscriber) {
        super(1);
        this.presenter = resultSubscriber;
    }
}
