/*
 * Moxy view state for DetailView. Every view call is wrapped in a ViewCommand, recorded in the
 * command queue and forwarded to each attached view, so views that attach later still receive
 * recorded commands. The strategy given to each command decides what stays queued.
 * AddToEndSingleStrategy keeps only the latest command of its kind, so screen state such as the
 * scene list survives re-attachment. OneExecutionStateStrategy drops a command once it has been
 * applied, so dialogs, errors and purchase checks fire once.
 */
package app.detail;

import app.scene.horizontal.SceneVo;
import app.scene.model.PurchaseSceneInfo;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Iterator;
import java.util.List;

public class ScenesViewState
  extends MvpViewState<DetailView>
  implements DetailView
{
  /**
   * Every override follows the same order: build the command, call beforeApply so the strategy
   * updates the queue, deliver the call to live views, then call afterApply. This order lets the
   * strategy act on the command both before and after delivery.
   */
  @Override
  public void showCurrentSceneInfo(PurchaseSceneInfo paramPurchaseSceneInfo)
  {
    ShowCurrentSceneInfoCommand localShowCurrentSceneInfoCommand = new ShowCurrentSceneInfoCommand(paramPurchaseSceneInfo);
    mViewCommands.beforeApply(localShowCurrentSceneInfoCommand);
    // With no view attached, both delivery and afterApply are skipped, so the command stays queued
    // and is applied when a view attaches. A one-shot command therefore waits for the first view
    // instead of being lost.
    if ((mViews != null) && (!mViews.isEmpty()))
    {
      Iterator localIterator = mViews.iterator();
      while (localIterator.hasNext()) {
        ((DetailView)localIterator.next()).showCurrentSceneInfo(paramPurchaseSceneInfo);
      }
      mViewCommands.afterApply(localShowCurrentSceneInfoCommand);
    }
  }
  
  @Override
  public void setScenesScreenAvailable(boolean paramBoolean1, boolean paramBoolean2)
  {
    SetScenesAvailableCommand localSetScenesAvailableCommand = new SetScenesAvailableCommand(paramBoolean1, paramBoolean2);
    mViewCommands.beforeApply(localSetScenesAvailableCommand);
    if ((mViews != null) && (!mViews.isEmpty()))
    {
      Iterator localIterator = mViews.iterator();
      while (localIterator.hasNext()) {
        ((DetailView)localIterator.next()).setScenesScreenAvailable(paramBoolean1, paramBoolean2);
      }
      mViewCommands.afterApply(localSetScenesAvailableCommand);
    }
  }
  
  @Override
  public void showSoftUpdateInstallDialog()
  {
    ShowSoftUpdateInstallDialogCommand localShowSoftUpdateInstallDialogCommand = new ShowSoftUpdateInstallDialogCommand();
    mViewCommands.beforeApply(localShowSoftUpdateInstallDialogCommand);
    if ((mViews != null) && (!mViews.isEmpty()))
    {
      Iterator localIterator = mViews.iterator();
      while (localIterator.hasNext()) {
        ((DetailView)localIterator.next()).showSoftUpdateInstallDialog();
      }
      mViewCommands.afterApply(localShowSoftUpdateInstallDialogCommand);
    }
  }
  
  @Override
  public void showSoftUpdateDialog(com.google.android.play.core.appupdate.AppUpdateInfo paramUpdateInfo)
  {
    ShowSoftUpdateDialogCommand localShowSoftUpdateDialogCommand = new ShowSoftUpdateDialogCommand(paramUpdateInfo);
    mViewCommands.beforeApply(localShowSoftUpdateDialogCommand);
    if ((mViews != null) && (!mViews.isEmpty()))
    {
      Iterator localIterator = mViews.iterator();
      while (localIterator.hasNext()) {
        ((DetailView)localIterator.next()).showSoftUpdateDialog(paramUpdateInfo);
      }
      mViewCommands.afterApply(localShowSoftUpdateDialogCommand);
    }
  }
  
  /**
   * showError is one-shot. Two errors raised while no view is attached are both queued, and each
   * is shown once after a view attaches and then dropped.
   */
  @Override
  public void showError(int paramInt, boolean paramBoolean)
  {
    ShowErrorCommand localShowErrorCommand = new ShowErrorCommand(paramInt, paramBoolean);
    mViewCommands.beforeApply(localShowErrorCommand);
    if ((mViews != null) && (!mViews.isEmpty()))
    {
      Iterator localIterator = mViews.iterator();
      while (localIterator.hasNext()) {
        ((DetailView)localIterator.next()).showError(paramInt, paramBoolean);
      }
      mViewCommands.afterApply(localShowErrorCommand);
    }
  }
  
  @Override
  public void checkPurchases()
  {
    CheckPurchasesCommand localCheckPurchasesCommand = new CheckPurchasesCommand();
    mViewCommands.beforeApply(localCheckPurchasesCommand);
    if ((mViews != null) && (!mViews.isEmpty()))
    {
      Iterator localIterator = mViews.iterator();
      while (localIterator.hasNext()) {
        ((DetailView)localIterator.next()).checkPurchases();
      }
      mViewCommands.afterApply(localCheckPurchasesCommand);
    }
  }
  
  /**
   * The list reference is stored in the command as given. A later showScenes call replaces the
   * queued one, so after showScenes(a) and showScenes(b) with no view attached, only b reaches the
   * next view that attaches.
   */
  @Override
  public void showScenes(List<SceneVo> paramList)
  {
    ShowScenesCommand localShowScenesCommand = new ShowScenesCommand(paramList);
    mViewCommands.beforeApply(localShowScenesCommand);
    if ((mViews != null) && (!mViews.isEmpty()))
    {
      Iterator localIterator = mViews.iterator();
      while (localIterator.hasNext()) {
        ((DetailView)localIterator.next()).showScenes(paramList);
      }
      mViewCommands.afterApply(localShowScenesCommand);
    }
  }
  
  /**
   * Rate-me visibility is one-shot, unlike volume-popup visibility. Once applied, it is not
   * restored to a view that attaches later, whereas the volume-popup flag is.
   */
  @Override
  public void setRateMeVisibility(boolean paramBoolean)
  {
    SetRateMeVisibilityCommand localSetRateMeVisibilityCommand = new SetRateMeVisibilityCommand(paramBoolean);
    mViewCommands.beforeApply(localSetRateMeVisibilityCommand);
    if ((mViews != null) && (!mViews.isEmpty()))
    {
      Iterator localIterator = mViews.iterator();
      while (localIterator.hasNext()) {
        ((DetailView)localIterator.next()).setRateMeVisibility(paramBoolean);
      }
      mViewCommands.afterApply(localSetRateMeVisibilityCommand);
    }
  }
  
  @Override
  public void setVolumePopupVisible(boolean paramBoolean)
  {
    SetVolumePopupVisibleCommand localSetVolumePopupVisibleCommand = new SetVolumePopupVisibleCommand(paramBoolean);
    mViewCommands.beforeApply(localSetVolumePopupVisibleCommand);
    if ((mViews != null) && (!mViews.isEmpty()))
    {
      Iterator localIterator = mViews.iterator();
      while (localIterator.hasNext()) {
        ((DetailView)localIterator.next()).setVolumePopupVisible(paramBoolean);
      }
      mViewCommands.afterApply(localSetVolumePopupVisibleCommand);
    }
  }
  
  /**
   * Carries both setScenesScreenAvailable flags. Its add-to-end-single strategy means only the
   * most recent pair is replayed.
   */
  public class SetScenesAvailableCommand
    extends ViewCommand<DetailView>
  {
    public final boolean available;
    public final boolean loading;
    
    public SetScenesAvailableCommand(boolean paramBoolean1, boolean paramBoolean2)
    {
      // The first argument is the command tag, and the second is the strategy class whose
      // beforeApply and afterApply manage this command in the queue.
      super("setScenesScreenAvailable", AddToEndSingleStrategy.class);
      available = paramBoolean1;
      loading = paramBoolean2;
    }
    
    @Override
    public void apply(DetailView paramDetailView)
    {
      paramDetailView.setScenesScreenAvailable(available, loading);
    }
  }
  
  public class ShowScenesCommand
    extends ViewCommand<DetailView>
  {
    public final List<SceneVo> scenes;
    
    public ShowScenesCommand(List<SceneVo> scenes)
    {
      super("showScenes", AddToEndSingleStrategy.class);
      this.scenes = scenes;
    }
    
    @Override
    public void apply(DetailView paramDetailView)
    {
      paramDetailView.showScenes(scenes);
    }
  }
  
  public class ShowCurrentSceneInfoCommand
    extends ViewCommand<DetailView>
  {
    public final PurchaseSceneInfo sceneInfo;
    
    public ShowCurrentSceneInfoCommand(PurchaseSceneInfo paramPurchaseSceneInfo)
    {
      super("showCurrentSceneInfo", AddToEndSingleStrategy.class);
      sceneInfo = paramPurchaseSceneInfo;
    }
    
    @Override
    public void apply(DetailView paramDetailView)
    {
      paramDetailView.showCurrentSceneInfo(sceneInfo);
    }
  }
  
  /**
   * Stores both showError arguments so the same call can be replayed on a view that attaches after
   * the error was raised.
   */
  public class ShowErrorCommand
    extends ViewCommand<DetailView>
  {
    public final int errorCode;
    public final boolean retryable;
    
    public ShowErrorCommand(int paramInt, boolean paramBoolean)
    {
      super("showError", OneExecutionStateStrategy.class);
      errorCode = paramInt;
      retryable = paramBoolean;
    }
    
    @Override
    public void apply(DetailView paramDetailView)
    {
      paramDetailView.showError(errorCode, retryable);
    }
  }
  
  /**
   * Carries no data and exists only to queue a single install-dialog call until a view applies it.
   */
  public class ShowSoftUpdateInstallDialogCommand
    extends ViewCommand<DetailView>
  {
    public ShowSoftUpdateInstallDialogCommand()
    {
      super("showSoftUpdateInstallDialog", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(DetailView paramDetailView)
    {
      paramDetailView.showSoftUpdateInstallDialog();
    }
  }
  
  /**
   * The AppUpdateInfo is kept in the command so it still reaches the view when delivery happens
   * after the original call.
   */
  public class ShowSoftUpdateDialogCommand
    extends ViewCommand<DetailView>
  {
    public final com.google.android.play.core.appupdate.AppUpdateInfo updateInfo;
    
    public ShowSoftUpdateDialogCommand(com.google.android.play.core.appupdate.AppUpdateInfo paramUpdateInfo)
    {
      super("showSoftUpdateDialog", OneExecutionStateStrategy.class);
      updateInfo = paramUpdateInfo;
    }
    
    @Override
    public void apply(DetailView paramDetailView)
    {
      paramDetailView.showSoftUpdateDialog(updateInfo);
    }
  }
  
  public class SetRateMeVisibilityCommand
    extends ViewCommand<DetailView>
  {
    public final boolean visible;
    
    public SetRateMeVisibilityCommand(boolean paramBoolean)
    {
      super("setRateMeVisibility", OneExecutionStateStrategy.class);
      visible = paramBoolean;
    }
    
    @Override
    public void apply(DetailView paramDetailView)
    {
      paramDetailView.setRateMeVisibility(visible);
    }
  }
  
  /**
   * Carries no data and exists only to queue one checkPurchases call until a view takes it.
   */
  public class CheckPurchasesCommand
    extends ViewCommand<DetailView>
  {
    public CheckPurchasesCommand()
    {
      super("checkPurchases", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(DetailView paramDetailView)
    {
      paramDetailView.checkPurchases();
    }
  }
  
  /**
   * Uses add-to-end-single, so the latest visibility flag is restored to every view that attaches.
   */
  public class SetVolumePopupVisibleCommand
    extends ViewCommand<DetailView>
  {
    public final boolean visible;
    
    public SetVolumePopupVisibleCommand(boolean paramBoolean)
    {
      super("setVolumePopupVisible", AddToEndSingleStrategy.class);
      visible = paramBoolean;
    }
    
    @Override
    public void apply(DetailView paramDetailView)
    {
      paramDetailView.setVolumePopupVisible(visible);
    }
  }
}
