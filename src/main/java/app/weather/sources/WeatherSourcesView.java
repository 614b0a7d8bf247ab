/*
 * Moxy view contract: successAndClose and showError are one-execution commands, delivered once and
 * then dropped, while setSources keeps only its latest call for views that attach later.
 */
package app.weather.sources;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface WeatherSourcesView extends MvpView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void successAndClose();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(int i);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setSources(WeatherSourcesVo weatherSourcesVo);
}
