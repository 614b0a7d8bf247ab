/*
 * Moxy hook that supplies a new WeatherSourcesViewState each time a view state for
 * WeatherSourcesView is requested.
 */
package app.weather.sources;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class WeatherSourceViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new WeatherSourcesViewState();
    }
}
