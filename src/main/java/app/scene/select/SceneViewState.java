/*
 * Moxy view state for SceneView: each method wraps its arguments in a ViewCommand, registers it
 * with mViewCommands.beforeApply, calls it on every attached view, then calls afterApply. If no
 * view is attached, the method returns right after beforeApply. The command then waits in the
 * queue, and its apply method replays it when a view attaches. The strategy class given to each
 * command decides whether it is kept for later views or dropped after it runs, and it has to match
 * the annotation on SceneView.
 */
package app.scene.select;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class SceneViewState  extends MvpViewState<app.scene.select.SceneView> implements app.scene.select.SceneView
{
  public class DownloadProgressCommand extends ViewCommand<app.scene.select.SceneView>
  {
    public DownloadProgressCommand(boolean inProgress, app.geometry.Percent progress)
    {
      // With AddToEndSingleStrategy this command replaces any earlier queued progress command, so
      // a new view sees only the latest progress.
      super("onSceneDownloadProgress", AddToEndSingleStrategy.class);
      this.inProgress = inProgress;
      this.progress = progress;
    }
    public final boolean inProgress;
    public final app.geometry.Percent progress;

    @Override
    public void apply(app.scene.select.SceneView mvpView)
    {
      mvpView.onSceneDownloadProgress(inProgress, progress);
    }
  }


  @Override
  public void onSceneDownloadProgress(boolean inProgress, app.geometry.Percent progress)
  {
    DownloadProgressCommand command = new DownloadProgressCommand(inProgress, progress);
    // Registering before the view check is what queues the command even when no view is attached.
    mViewCommands.beforeApply(command);

    if(mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(app.scene.select.SceneView view : mViews)
    {
      view.onSceneDownloadProgress(inProgress, progress);
    }

    // afterApply runs only after a real delivery; for the one-execution commands below, it is what
    // removes them from the queue.
    mViewCommands.afterApply(command);
  }


  public class ShowContentCommand extends ViewCommand<app.scene.select.SceneView>
  {
    public ShowContentCommand(app.scene.select.SceneVo sceneVo)
    {
      super("showContent", AddToEndSingleStrategy.class);
      this.sceneVo = sceneVo;
    }
    public final app.scene.select.SceneVo sceneVo;

    @Override
    public void apply(app.scene.select.SceneView mvpView)
    {
      mvpView.showContent(sceneVo);
    }
  }


  @Override
  public void showContent(app.scene.select.SceneVo sceneVo)
  {
    ShowContentCommand command = new ShowContentCommand(sceneVo);
    mViewCommands.beforeApply(command);

    if(mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(app.scene.select.SceneView view : mViews)
    {
      view.showContent(sceneVo);
    }

    mViewCommands.afterApply(command);
  }


  public class ShowErrorCommand extends ViewCommand<app.scene.select.SceneView>
  {
    public ShowErrorCommand(int errorCode)
    {
      // One-execution: once delivered and followed by afterApply, the error is not shown again to
      // a view that attaches later.
      super("showError", OneExecutionStateStrategy.class);
      this.errorCode = errorCode;
    }
    public final int errorCode;

    @Override
    public void apply(app.scene.select.SceneView mvpView)
    {
      mvpView.showError(errorCode);
    }
  }


  @Override
  public void showError(int errorCode)
  {
    ShowErrorCommand command = new ShowErrorCommand(errorCode);
    mViewCommands.beforeApply(command);

    if(mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(app.scene.select.SceneView view : mViews)
    {
      view.showError(errorCode);
    }

    mViewCommands.afterApply(command);
  }


  public class SceneSelectedCommand extends ViewCommand<app.scene.select.SceneView>
  {
    public SceneSelectedCommand(app.scene.SceneTheme sceneId)
    {
      // Like errors, a selection is delivered once and not replayed.
      super("onSceneSelected", OneExecutionStateStrategy.class);
      this.sceneId = sceneId;
    }
    public final app.scene.SceneTheme sceneId;

    @Override
    public void apply(app.scene.select.SceneView mvpView)
    {
      mvpView.onSceneSelected(sceneId);
    }
  }


  @Override
  public void onSceneSelected(app.scene.SceneTheme sceneId)
  {
    SceneSelectedCommand command = new SceneSelectedCommand(sceneId);
    mViewCommands.beforeApply(command);

    if(mViews == null || mViews.isEmpty())
    {
      return;
    }

    for(app.scene.select.SceneView view : mViews)
    {
      view.onSceneSelected(sceneId);
    }

    mViewCommands.afterApply(command);
  }
}
