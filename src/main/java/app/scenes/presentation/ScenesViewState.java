/*
 * Moxy view state placed between ScenesPresenter and the views attached to it. Each interface
 * method wraps its arguments in a ViewCommand, lets the command queue see it through beforeApply,
 * forwards the call to every attached view, and calls afterApply only when at least one view is
 * attached. Commands keep their arguments so the queue can replay them to views that attach later,
 * under the strategy class each command declares.
 */
package app.scenes.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import app.sale.item.SaleVo;

import java.util.Iterator;
import java.util.List;

public class ScenesViewState extends MvpViewState<ScenesView2> implements ScenesView2 {
    @Override
    public void showSales(List<SaleVo> sales) {
        ScenesViewState.ShowSalesCommand command = new ScenesViewState.ShowSalesCommand(sales);
        // beforeApply runs even when no view is attached, so the queue records the call for a
        // later attach.
        this.mViewCommands.beforeApply(command);
        // When mViews is null or empty, no view is called and afterApply is skipped.
        if (this.mViews != null && !this.mViews.isEmpty()) {

            Iterator iterator = this.mViews.iterator();
            while (iterator.hasNext()) {
                ScenesView2 mView = (ScenesView2) iterator.next();
                mView.showSales(sales);
            }

            // afterApply runs once all views have received the call, letting the strategy decide
            // whether the command stays queued.
            this.mViewCommands.afterApply(command);
        }

    }

    @Override
    public void showError(int messageResource, boolean isAutoHide) {
        // Both arguments are stored in the command so that a replay passes the same values.
        ScenesViewState.ShowErrorCommand command = new ScenesViewState.ShowErrorCommand(messageResource, isAutoHide);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {

            Iterator iterator = this.mViews.iterator();
            while (iterator.hasNext()) {
                ScenesView2 mView = (ScenesView2) iterator.next();
                mView.showError(messageResource, isAutoHide);
            }

            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void checkPurchases() {
        // The command carries no arguments; only its name and strategy matter to the queue.
        ScenesViewState.CheckPurchasesCommand command = new ScenesViewState.CheckPurchasesCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ScenesView2 mView = (ScenesView2) iterator.next();
                mView.checkPurchases();
            }

            this.mViewCommands.afterApply(command);
        }

    }

    @Override
    public void showScenes(List<SceneVo> scenes) {
        // The same list instance goes to the command and to each view.
        ShowScenesCommand command = new ShowScenesCommand(scenes);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                ScenesView2 mView = (ScenesView2) iterator.next();
                mView.showScenes(scenes);
            }

            this.mViewCommands.afterApply(command);
        }

    }

    /**
     * Replayable record of a showSales call; the name showSales and AddToEndSingleStrategy tell
     * the queue how to handle it.
     */
    public class ShowSalesCommand extends ViewCommand {
        public final List<SaleVo> sales;

        public ShowSalesCommand(List<SaleVo> sales) {
            super("showSales", AddToEndSingleStrategy.class);
            this.sales = sales;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ScenesView2) mvpView).showSales(this.sales);
        }

    }

    /**
     * messageId and flag hold the messageResource and isAutoHide arguments and are replayed in
     * that order.
     */
    public class ShowErrorCommand extends ViewCommand {
        public final int messageId;
        public final boolean flag;

        public ShowErrorCommand(int messageId, boolean flag) {
            super("showError", OneExecutionStateStrategy.class);
            this.messageId = messageId;
            this.flag = flag;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ScenesView2) mvpView).showError(this.messageId, this.flag);
        }

    }

    /**
     * Holds no data; a replay only calls checkPurchases.
     */
    public class CheckPurchasesCommand extends ViewCommand {
        public CheckPurchasesCommand() {
            super("checkPurchases", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ScenesView2) mvpView).checkPurchases();
        }

    }

    /**
     * Replayable record of a showScenes call under AddToEndSingleStrategy.
     */
    public class ShowScenesCommand extends ViewCommand {
        public final List<SceneVo> scenes;

        public ShowScenesCommand(List<SceneVo> scenes) {
            super("showScenes", AddToEndSingleStrategy.class);
            this.scenes = scenes;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((ScenesView2) mvpView).showScenes(this.scenes);
        }

    }
}
