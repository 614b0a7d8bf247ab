/*
 * Declares the screen commands a Moxy presenter sends for scene selection. Progress and content
 * use AddToEndSingleStrategy, so only the latest of each is replayed to a reattached view; errors
 * and selection use OneExecutionStateStrategy, so each is delivered once.
 */
package app.scene.select;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface SceneView extends MvpView
{
  @StateStrategyType(value = AddToEndSingleStrategy.class)
  void onSceneDownloadProgress(boolean inProgress, app.geometry.Percent progress);

  @StateStrategyType(value = AddToEndSingleStrategy.class)
  void showContent(app.scene.select.SceneVo sceneVo);

  @StateStrategyType(value = OneExecutionStateStrategy.class)
  void showError(int errorCode);

  @StateStrategyType(value = OneExecutionStateStrategy.class)
  void onSceneSelected(app.scene.SceneTheme sceneId);
}
