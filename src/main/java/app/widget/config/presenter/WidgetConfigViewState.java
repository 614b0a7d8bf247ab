/*
 * Moxy view state for WidgetConfigView. Each showLocationSummary call becomes a
 * ShowLocationSummaryCommand that is queued, forwarded to every attached view and kept for replay.
 */
package app.widget.config.presenter;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class WidgetConfigViewState extends MvpViewState<WidgetConfigView> implements WidgetConfigView {

    @Override
    public void showLocationSummary(String summary) {
        ShowLocationSummaryCommand command = new ShowLocationSummaryCommand(summary);
        mViewCommands.beforeApply(command);
        // With no views attached, the command stays queued and afterApply is skipped, so it is
        // applied once a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WidgetConfigView view : mViews) {
            view.showLocationSummary(summary);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Keeps the summary so that the queued command can be replayed later through apply.
     */
    public class ShowLocationSummaryCommand extends ViewCommand<WidgetConfigView> {

        public final String summary;

        public ShowLocationSummaryCommand(String summary) {
            super("showLocationSummary", AddToEndSingleStrategy.class);
            this.summary = summary;
        }

        @Override
        public void apply(WidgetConfigView view) {
            view.showLocationSummary(summary);
        }
    }

}
