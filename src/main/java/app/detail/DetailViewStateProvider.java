/*
 * Returns a fresh ScenesViewState on every call, so no view state instance is shared between
 * requests.
 */
package app.detail;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class DetailViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new ScenesViewState();
	}
}
