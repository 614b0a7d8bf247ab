/*
 * Moxy view-state proxy for NorviVikView: showDialog records a ShowDialogCommand and forwards the
 * call to every attached view.
 */
package app.norvivik;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class NorviVikViewState extends MvpViewState<NorviVikView> implements NorviVikView {
    @Override
    public void showDialog() {
        ViewCommand<NorviVikView> viewCommand = new ShowDialogCommand();
        this.mViewCommands.beforeApply(viewCommand);

        // With no view attached the method returns before afterApply, so the command stays as
        // beforeApply recorded it and is applied when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NorviVikView view : mViews) {
            view.showDialog();
        }

        this.mViewCommands.afterApply(viewCommand);
    }

    public class ShowDialogCommand extends ViewCommand<NorviVikView> {
        public ShowDialogCommand() {
            super("showDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NorviVikView mvpView) {
            mvpView.showDialog();
        }
    }
}
