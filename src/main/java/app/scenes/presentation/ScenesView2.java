/*
 * View contract driven by the scenes presenter. showSales and showScenes use
 * AddToEndSingleStrategy, so the view state keeps the latest call and replays it to a view that
 * attaches again. showError and checkPurchases use OneExecutionStateStrategy, so each is run once
 * and not replayed.
 */
package app.scenes.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import app.sale.item.SaleVo;

import java.util.List;

public interface ScenesView2 extends MvpView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showSales(
            List<SaleVo> sales
    );

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showScenes(
            List<SceneVo> scenes
    );

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(
            int messageResource,
            boolean isAutoHide
    );

    @StateStrategyType(OneExecutionStateStrategy.class)
    void checkPurchases();

}
