/*
 * Moxy view state that records each WeatherSourcesView call as a command and forwards it to the
 * attached views. Each method wraps its arguments in a nested command, registers it through
 * mViewCommands.beforeApply, calls the same method on every view in mViews, then calls afterApply.
 * The nested commands' apply methods let the queue replay a stored call on a view that attaches
 * later. The strategy class given to each command's constructor decides whether the command stays
 * queued.
 */
package app.weather.sources;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Set;

public class WeatherSourcesViewState extends MvpViewState<WeatherSourcesView> implements WeatherSourcesView {

    public class ShowErrorCommand extends ViewCommand<WeatherSourcesView> {
        public final int errorCode;

        public ShowErrorCommand(int errorCode) {
            super("showError", OneExecutionStateStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(WeatherSourcesView view) {
            view.showError(this.errorCode);
        }
    }

    public class SetSourcesCommand extends ViewCommand<WeatherSourcesView> {
        public final WeatherSourcesVo sources;

        public SetSourcesCommand(WeatherSourcesVo sources) {
            // AddToEndSingle keeps only the newest setSources command in the queue, so a
            // reattached view receives just the latest sources.
            super("setSources", AddToEndSingleStrategy.class);
            this.sources = sources;
        }

        @Override
        public void apply(WeatherSourcesView view) {
            view.setSources(this.sources);
        }
    }

    public class SuccessAndCloseCommand extends ViewCommand<WeatherSourcesView> {
        public SuccessAndCloseCommand() {
            super("successAndClose", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WeatherSourcesView view) {
            view.successAndClose();
        }
    }

    @Override
    public void successAndClose() {
        SuccessAndCloseCommand viewCommand = new SuccessAndCloseCommand();
        this.mViewCommands.beforeApply(viewCommand);
        Set<WeatherSourcesView> set = this.mViews;
        // With no attached views, the loop and afterApply are skipped, so the command stays queued
        // until a view attaches; a one-execution command is then applied once.
        if (set != null && !set.isEmpty()) {
            for (WeatherSourcesView view : this.mViews) {
                view.successAndClose();
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void showError(int errorCode) {
        ShowErrorCommand viewCommand = new ShowErrorCommand(errorCode);
        this.mViewCommands.beforeApply(viewCommand);
        Set<WeatherSourcesView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (WeatherSourcesView view : this.mViews) {
                view.showError(errorCode);
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }

    @Override
    public void setSources(WeatherSourcesVo sources) {
        SetSourcesCommand viewCommand = new SetSourcesCommand(sources);
        this.mViewCommands.beforeApply(viewCommand);
        Set<WeatherSourcesView> set = this.mViews;
        if (set != null && !set.isEmpty()) {
            for (WeatherSourcesView view : this.mViews) {
                view.setSources(sources);
            }
            this.mViewCommands.afterApply(viewCommand);
        }
    }
}
