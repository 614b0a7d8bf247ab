/*
 * Moxy view state for PrefsView: each call is wrapped in a command, recorded in the command queue,
 * then applied directly to every attached view. The recorded commands are what later-attaching
 * views receive through each command's apply.
 */
package app.settings;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.Set;

public class PrefsViewState extends MvpViewState<PrefsView> implements PrefsView {

  /**
   * Captures the visibility flag so the call can be replayed through apply.
   */
  public class SetOpenSystemSettingsPrefVisibleCommand extends ViewCommand<PrefsView> {
    public final boolean visible;

    public SetOpenSystemSettingsPrefVisibleCommand(boolean visible) {
      super("setOpenSystemSettingsPrefVisible", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(PrefsView prefsView) {
      prefsView.setOpenSystemSettingsPrefVisible(this.visible);
    }
  }

  /**
   * Captures the SettingsVo so the same content can be replayed through apply.
   */
  public class ShowContentCommand extends ViewCommand<PrefsView> {
    public final SettingsVo content;

    public ShowContentCommand(SettingsVo settingsVo) {
      super("showContent", AddToEndSingleStrategy.class);
      this.content = settingsVo;
    }

    @Override
    public void apply(PrefsView prefsView) {
      prefsView.showContent(this.content);
    }
  }

  @Override
  public void setOpenSystemSettingsPrefVisible(boolean visible) {
    SetOpenSystemSettingsPrefVisibleCommand setOpenSystemSettingsPrefVisibleCommand = new SetOpenSystemSettingsPrefVisibleCommand(visible);
    // beforeApply runs even with no view attached, so the command is still stored for the next
    // view that attaches.
    this.mViewCommands.beforeApply(setOpenSystemSettingsPrefVisibleCommand);
    Set<PrefsView> set = this.mViews;
    // With no views attached, the direct calls and afterApply are skipped.
    if (set != null && !set.isEmpty()) {
      for (PrefsView view : this.mViews) {
        view.setOpenSystemSettingsPrefVisible(visible);
      }
      this.mViewCommands.afterApply(setOpenSystemSettingsPrefVisibleCommand);
    }
  }

  @Override
  public void showContent(SettingsVo settingsVo) {
    ShowContentCommand showContentCommand = new ShowContentCommand(settingsVo);
    this.mViewCommands.beforeApply(showContentCommand);
    Set<PrefsView> set = this.mViews;
    if (set != null && !set.isEmpty()) {
      for (PrefsView view : this.mViews) {
        view.showContent(settingsVo);
      }
      this.mViewCommands.afterApply(showContentCommand);
    }
  }
}
