/*
 * View contract for the NorviVik screen, with a single command to show its dialog.
 */
package app.norvivik;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface NorviVikView extends MvpView {
    /**
     * Moxy runs this command once on an attached view and does not replay it when the view
     * re-attaches.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showDialog();
}
