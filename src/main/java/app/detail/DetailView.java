/*
 * View contract that the detail presenters drive through their view state.
 * OneExecutionStateStrategy commands, such as dialogs, errors and purchase checks, run once and
 * are not replayed to a reattached view. AddToEndSingleStrategy commands keep only their latest
 * call in the queue and replay it, so screen availability, the volume popup, the current scene and
 * the scene list survive re-creation.
 */
package app.detail;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import app.scene.horizontal.SceneVo;
import app.scene.model.PurchaseSceneInfo;

public interface DetailView extends MvpView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSoftUpdateDialog(com.google.android.play.core.appupdate.AppUpdateInfo errorModel);
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSoftUpdateInstallDialog();
    @StateStrategyType(OneExecutionStateStrategy.class)
    void checkPurchases();
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setRateMeVisibility(boolean visible);
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(int messageId, boolean isLongLength);
    /**
     * The two flags are set together, and ScenesSuccessHandler always passes opposite values.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setScenesScreenAvailable(boolean otherScenesVisible, boolean proScenesVisible);
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setVolumePopupVisible(boolean visible);
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showCurrentSceneInfo(PurchaseSceneInfo scene);
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showScenes(List<SceneVo> scenes);
}
