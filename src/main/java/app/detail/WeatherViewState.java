/*
 * Moxy view state that records each WeatherView call as a command and forwards it to every
 * attached view. Each public method builds its command, lets the command queue apply the strategy
 * through beforeApply, calls the same method on each view in mViews, then calls afterApply only if
 * at least one view was attached. The command classes keep the call's arguments and replay them
 * through apply when a view attaches later. With AddToEndSingleStrategy the newest command of a
 * tag replaces older ones; with OneExecutionStateStrategy a delivered command is removed, while
 * one issued with no views attached stays queued until one attaches.
 */
package app.detail;

import e.a.b.a.a.a.d.t2.daily.DailyInfoVo;
import e.a.b.a.a.a.d.t2.hourly.HourlyInfoVo;
import app.weather.detail.point.DetailEnvironmentPointVo;
import app.weather.detail.point.DetailLocationVo;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;
import java.util.Set;

public class WeatherViewState extends MvpViewState<WeatherView> implements WeatherView {

    /**
     * Command holding the latest current-environment value; replaying it calls
     * setCurrentEnvironment with the same object.
     */
    public class CurrentEnvironmentCommand extends ViewCommand<WeatherView> {
        public final DetailEnvironmentPointVo environment;

        public CurrentEnvironmentCommand(DetailEnvironmentPointVo environment1) {
            super("setCurrentEnvironment", AddToEndSingleStrategy.class);
            this.environment = environment1;
        }

        @Override
        public void apply(WeatherView mvpView) {
            mvpView.setCurrentEnvironment(this.environment);
        }
    }

    public class BackgroundSceneCommand extends ViewCommand<WeatherView> {
        public final boolean visible;

        public BackgroundSceneCommand(boolean z) {
            // The tag differs from the method name; strategies match on this tag, so only commands
            // sharing it replace this one.
            super("needToShowBackgroundScene", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(WeatherView mvpView) {
            mvpView.setBackgroundSceneVisible(this.visible);
        }
    }

    /**
     * Command that keeps the daily list reference as given and replays it through setDailyWeather.
     */
    public class DailyWeatherCommand extends ViewCommand<WeatherView> {
        public final List<DailyInfoVo> days;

        public DailyWeatherCommand(List<DailyInfoVo> list) {
            super("setDailyWeather", AddToEndSingleStrategy.class);
            this.days = list;
        }

        @Override
        public void apply(WeatherView mvpView) {
            mvpView.setDailyWeather(this.days);
        }
    }

    /**
     * Command keeping the hourly list reference so a reattached view gets the last
     * setHourlyWeather value, empty lists included.
     */
    public class HourlyWeatherCommand extends ViewCommand<WeatherView> {
        public final List<HourlyInfoVo> hours;

        public HourlyWeatherCommand(List<HourlyInfoVo> list) {
            super("setHourlyWeather", AddToEndSingleStrategy.class);
            this.hours = list;
        }

        @Override
        public void apply(WeatherView mvpView) {
            mvpView.setHourlyWeather(this.hours);
        }
    }

    /**
     * Command for the location value; a null location is stored and replayed as null.
     */
    public class LocationCommand extends ViewCommand<WeatherView> {
        public final DetailLocationVo location;

        public LocationCommand(DetailLocationVo detailLocationVo) {
            super("setLocation", AddToEndSingleStrategy.class);
            this.location = detailLocationVo;
        }

        @Override
        public void apply(WeatherView mvpView) {
            mvpView.setLocation(this.location);
        }
    }

    /**
     * Command keeping the last setLwpLoading flag for replay.
     */
    public class LwpLoadingCommand extends ViewCommand<WeatherView> {
        public final boolean loading;

        public LwpLoadingCommand(boolean z) {
            super("setLwpLoading", AddToEndSingleStrategy.class);
            this.loading = z;
        }

        @Override
        public void apply(WeatherView mvpView) {
            mvpView.setLwpLoading(this.loading);
        }
    }

    /**
     * Argument-free one-shot command; once delivered to attached views it is removed, so
     * reattaching does not repeat the reset.
     */
    public class ResetHourlyScrollCommand extends ViewCommand<WeatherView> {
        public ResetHourlyScrollCommand() {
            super("resetHourlyScroll", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WeatherView mvpView) {
            mvpView.resetHourlyScroll();
        }
    }

    /**
     * One-shot command carrying the error code and flag exactly as passed to showError.
     */
    public class ShowErrorCommand extends ViewCommand<WeatherView> {
        public final int code;
        public final boolean isFatal;

        public ShowErrorCommand(int i, boolean z) {
            super("showError", OneExecutionStateStrategy.class);
            this.code = i;
            this.isFatal = z;
        }

        @Override
        public void apply(WeatherView mvpView) {
            mvpView.showError(this.code, this.isFatal);
        }
    }

    /**
     * Command for the progress flag; showProgress(false) after showProgress(true) replaces the
     * earlier command, so a new view sees only false.
     */
    public class ShowProgressCommand extends ViewCommand<WeatherView> {
        public final boolean visible;

        public ShowProgressCommand(boolean z) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(WeatherView mvpView) {
            mvpView.showProgress(this.visible);
        }
    }

    /**
     * Command keeping the last updated text, replayed through setUpdatedText.
     */
    public class UpdatedTextCommand extends ViewCommand<WeatherView> {
        public final String text;

        public UpdatedTextCommand(String str) {
            super("setUpdatedText", AddToEndSingleStrategy.class);
            this.text = str;
        }

        @Override
        public void apply(WeatherView mvpView) {
            mvpView.setUpdatedText(this.text);
        }
    }

    @Override
    public void showProgress(boolean z) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(z);
        // beforeApply runs first so the strategy can drop older commands with this tag before the
        // new one is queued.
        this.mViewCommands.beforeApply(showProgressCommand);
        Set<WeatherView> set = this.mViews;
        // A null or empty view set skips both delivery and afterApply; the command stays queued
        // and reaches the next view that attaches.
        if (!(set == null || set.isEmpty())) {
            for (WeatherView showProgress : this.mViews) {
                showProgress.showProgress(z);
            }
            // afterApply lets the strategy decide whether the delivered command stays for replay.
            this.mViewCommands.afterApply(showProgressCommand);
        }
    }

    /**
     * Same queue-then-deliver sequence as showProgress, for the location value.
     */
    @Override
    public void setLocation(DetailLocationVo detailLocationVo) {
        LocationCommand locationCommand = new LocationCommand(detailLocationVo);
        this.mViewCommands.beforeApply(locationCommand);
        Set<WeatherView> set = this.mViews;
        if (!(set == null || set.isEmpty())) {
            for (WeatherView location : this.mViews) {
                location.setLocation(detailLocationVo);
            }
            this.mViewCommands.afterApply(locationCommand);
        }
    }

    /**
     * The loading flag follows the same sequence; the latest value wins for views that attach
     * later.
     */
    @Override
    public void setLwpLoading(boolean z) {
        LwpLoadingCommand lwpLoadingCommand = new LwpLoadingCommand(z);
        this.mViewCommands.beforeApply(lwpLoadingCommand);
        Set<WeatherView> set = this.mViews;
        if (!(set == null || set.isEmpty())) {
            for (WeatherView lwpLoading : this.mViews) {
                lwpLoading.setLwpLoading(z);
            }
            this.mViewCommands.afterApply(lwpLoadingCommand);
        }
    }

    /**
     * Queued under its own tag, so it replaces only earlier background-scene commands.
     */
    @Override
    public void setBackgroundSceneVisible(boolean z) {
        BackgroundSceneCommand backgroundSceneCommand = new BackgroundSceneCommand(z);
        this.mViewCommands.beforeApply(backgroundSceneCommand);
        Set<WeatherView> set = this.mViews;
        if (!(set == null || set.isEmpty())) {
            for (WeatherView backgroundSceneVisible : this.mViews) {
                backgroundSceneVisible.setBackgroundSceneVisible(z);
            }
            this.mViewCommands.afterApply(backgroundSceneCommand);
        }
    }

    /**
     * Delivers the same object to every attached view; none of them gets a copy.
     */
    @Override
    public void setCurrentEnvironment(DetailEnvironmentPointVo detailEnvironmentPointVo) {
        CurrentEnvironmentCommand currentEnvironmentCommand = new CurrentEnvironmentCommand(detailEnvironmentPointVo);
        this.mViewCommands.beforeApply(currentEnvironmentCommand);
        Set<WeatherView> set = this.mViews;
        if (!(set == null || set.isEmpty())) {
            for (WeatherView currentEnvironment : this.mViews) {
                currentEnvironment.setCurrentEnvironment(detailEnvironmentPointVo);
            }
            this.mViewCommands.afterApply(currentEnvironmentCommand);
        }
    }

    /**
     * Text is queued and forwarded unchanged, null included.
     */
    @Override
    public void setUpdatedText(String str) {
        UpdatedTextCommand updatedTextCommand = new UpdatedTextCommand(str);
        this.mViewCommands.beforeApply(updatedTextCommand);
        Set<WeatherView> set = this.mViews;
        if (!(set == null || set.isEmpty())) {
            for (WeatherView updatedText : this.mViews) {
                updatedText.setUpdatedText(str);
            }
            this.mViewCommands.afterApply(updatedTextCommand);
        }
    }

    /**
     * One-shot: when views are attached, afterApply removes the command after delivery; with none
     * attached it waits in the queue and is shown once on attach.
     */
    @Override
    public void showError(int i, boolean z) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(i, z);
        this.mViewCommands.beforeApply(showErrorCommand);
        Set<WeatherView> set = this.mViews;
        if (!(set == null || set.isEmpty())) {
            for (WeatherView showError : this.mViews) {
                showError.showError(i, z);
            }
            this.mViewCommands.afterApply(showErrorCommand);
        }
    }

    /**
     * The daily list follows the queue-then-deliver sequence; the last list replaces earlier ones
     * for views that attach later.
     */
    @Override
    public void setDailyWeather(List<DailyInfoVo> list) {
        DailyWeatherCommand dailyWeatherCommand = new DailyWeatherCommand(list);
        this.mViewCommands.beforeApply(dailyWeatherCommand);
        Set<WeatherView> set = this.mViews;
        if (!(set == null || set.isEmpty())) {
            for (WeatherView dailyWeather : this.mViews) {
                dailyWeather.setDailyWeather(list);
            }
            this.mViewCommands.afterApply(dailyWeatherCommand);
        }
    }

    /**
     * Same one-shot handling as showError, with no arguments to carry.
     */
    @Override
    public void resetHourlyScroll() {
        ResetHourlyScrollCommand resetHourlyScrollCommand = new ResetHourlyScrollCommand();
        this.mViewCommands.beforeApply(resetHourlyScrollCommand);
        Set<WeatherView> set = this.mViews;
        if (!(set == null || set.isEmpty())) {
            for (WeatherView resetHourlyScroll : this.mViews) {
                resetHourlyScroll.resetHourlyScroll();
            }
            this.mViewCommands.afterApply(resetHourlyScrollCommand);
        }
    }

    /**
     * HourlyWeatherMapper sends its result here; an empty list is queued like any other and
     * replaces the previous hourly list.
     */
    @Override
    public void setHourlyWeather(List<HourlyInfoVo> list) {
        HourlyWeatherCommand hourlyWeatherCommand = new HourlyWeatherCommand(list);
        this.mViewCommands.beforeApply(hourlyWeatherCommand);
        Set<WeatherView> set = this.mViews;
        if (!(set == null || set.isEmpty())) {
            for (WeatherView hourlyWeather : this.mViews) {
                hourlyWeather.setHourlyWeather(list);
            }
            this.mViewCommands.afterApply(hourlyWeatherCommand);
        }
    }
}
