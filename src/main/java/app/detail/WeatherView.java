/*
 * Moxy view contract for the weather detail screen, implemented by WeatherViewState, which queues
 * each call as a command. The annotation on each method picks how that command is kept:
 * AddToEndSingleStrategy keeps only the latest command per tag and replays it to a view that
 * attaches later, while OneExecutionStateStrategy delivers the command once and then drops it.
 */
package app.detail;

import e.a.b.a.a.a.d.t2.daily.DailyInfoVo;
import e.a.b.a.a.a.d.t2.hourly.HourlyInfoVo;
import app.weather.detail.point.DetailEnvironmentPointVo;
import app.weather.detail.point.DetailLocationVo;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

public interface WeatherView extends MvpView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setCurrentEnvironment(DetailEnvironmentPointVo detailEnvironmentPointVo);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setDailyWeather(List<DailyInfoVo> list);

    /**
     * Scroll reset is one-shot, so a view that reattaches does not jump back again.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void resetHourlyScroll();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setHourlyWeather(List<HourlyInfoVo> list);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setLocation(DetailLocationVo detailLocationVo);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setLwpLoading(boolean z);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setUpdatedText(String str);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setBackgroundSceneVisible(boolean z);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(int i, boolean z);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showProgress(boolean z);
}
