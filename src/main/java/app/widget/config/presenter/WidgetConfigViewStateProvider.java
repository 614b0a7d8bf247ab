/*
 * Supplies Moxy with a fresh WidgetConfigViewState on every getViewState() call.
 */
package app.widget.config.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class WidgetConfigViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new WidgetConfigViewState();
    }
}
