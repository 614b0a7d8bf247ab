package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows or hides the rate-me prompt on the owner's DetailView for each Boolean value. The view
 * state is read again on every call.
 */
public final class NetworkStateHandler extends Lambda implements Function1 {
    public final SceneStateBinder sceneStateBinder;

    public NetworkStateHandler(SceneStateBinder sceneStateBinder) {
        super(1);
        this.sceneStateBinder = sceneStateBinder;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        DetailView detailView = (DetailView) this.sceneStateBinder.owner.getViewState();
        Intrinsics.checkExpressionValueIsNotNull(bool, "it");
        detailView.setRateMeVisibility(bool.booleanValue());
        return Unit.INSTANCE;
    }
}
