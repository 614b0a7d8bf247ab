/*
 * Moxy hook that pairs NorviVikView with NorviVikViewState, the proxy that queues its commands.
 */
package app.norvivik;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Supplies a new NorviVikViewState on each request.
 */
public class NorviVikViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new NorviVikViewState();
    }
}
