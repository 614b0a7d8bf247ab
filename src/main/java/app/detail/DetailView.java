package app.detail;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import app.scene.horizontal.SceneVo;
import app.scene.model.PurchaseSceneInfo;

/**
 * OneExecution commands are not replayed when a view reattaches. For AddToEndSingle, only the
 * latest call of each is kept and replayed.
 */
public interface DetailView extends MvpView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(com.google.android.play.core.appupdate.AppUpdateInfo errorModel);
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showProgress();
    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideProgress();
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setProgressVisible(boolean visible);
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setWallpaperColors(int color, boolean isLightTextColors);
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setScenesMenuState(boolean otherScenesVisible, boolean proScenesVisible);
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setWallpaperButtonEnabled(boolean enabled);
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showScene(PurchaseSceneInfo scene);
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showScenes(List<SceneVo> scenes);
}
