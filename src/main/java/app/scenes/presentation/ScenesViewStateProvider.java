/*
 * Supplies Moxy with a new ScenesViewState each time getViewState is called, so each presenter
 * gets its own command queue.
 */
package app.scenes.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ScenesViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ScenesViewState();
    }

}
