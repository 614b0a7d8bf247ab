/*
 * Value callback that shows each PurchaseSceneInfo on the view of the presenter held by its
 * SubscribeBlock, through DetailView.showCurrentSceneInfo.
 */
package app.detail;

import app.scene.model.PurchaseSceneInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewStateUpdater extends Lambda<Unit> implements Function1<PurchaseSceneInfo, Unit> {

    public final SubscribeBlock subscribeBlock;

    public ViewStateUpdater(SubscribeBlock subscribeBlock2) {
        super(1);
        this.subscribeBlock = subscribeBlock2;
    }

    @Override
    public Unit invoke(PurchaseSceneInfo purchaseSceneInfo) {
        PurchaseSceneInfo sceneInfo = purchaseSceneInfo;
        // The view state is cast to DetailView, so the presenter's view type must implement it, or
        // the cast throws ClassCastException.
        DetailView viewState = (DetailView) this.subscribeBlock.presenter.getViewState();
        // A null scene info fails here, before the view is called.
        Intrinsics.checkNotNullExpressionValue(sceneInfo, "it");
        viewState.showCurrentSceneInfo(sceneInfo);
        return Unit.INSTANCE;
    }
}
