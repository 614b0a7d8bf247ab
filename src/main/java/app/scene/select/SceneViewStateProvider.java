/*
 * Supplies Moxy with a newly created SceneViewState each time getViewState is called.
 */
package app.scene.select;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SceneViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SceneViewState();
    }
}
