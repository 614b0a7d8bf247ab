/*
 * Gives the Moxy library a new PrefsViewState each time one is requested for the settings
 * presenter.
 */
package app.settings;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PrefsViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PrefsViewState();
  }
}
