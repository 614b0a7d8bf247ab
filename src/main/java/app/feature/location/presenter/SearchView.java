/*
 * MVP view contract for the location search screen. Each annotation sets how a call is kept for
 * replay: close, hide-refresh and error calls run once, while the AddToEndSingle calls keep only
 * their latest value, so a re-attached view gets the current content, visibility and progress.
 */
package app.feature.location.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

public interface SearchView extends MvpView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void closeSelf();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideRefreshProgress();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showSearchContent(List<LocationVo> list, boolean z);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setPermissionRequestVisible(boolean z);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(int i);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setSearchProgressVisibility(boolean z);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setSearchVisibility(boolean z);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showLocationsContent(List<LocationVo> list);
}
