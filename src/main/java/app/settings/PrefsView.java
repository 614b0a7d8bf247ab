/*
 * View contract for the settings screen; both methods use AddToEndSingleStrategy, so only the
 * latest call of each is kept for views that attach later.
 */
package app.settings;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface PrefsView extends MvpView {
  @StateStrategyType(AddToEndSingleStrategy.class)
  void setOpenSystemSettingsPrefVisible(boolean visible);

  @StateStrategyType(AddToEndSingleStrategy.class)
  void showContent(SettingsVo settingsVo);
}
