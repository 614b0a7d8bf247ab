/*
 * Supplies the MVP view state for the weather view. Each getViewState call returns a new
 * WeatherViewState instance.
 */
package app.detail;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LwpViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new WeatherViewState();
    }
}
