/*
 * View contract for the widget config screen, with one command that shows the location summary
 * text.
 */
package app.widget.config.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface WidgetConfigView extends MvpView {

    /**
     * Under this strategy the view state keeps only the latest summary and replays it to views
     * that attach later.
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showLocationSummary(String summary);
}
