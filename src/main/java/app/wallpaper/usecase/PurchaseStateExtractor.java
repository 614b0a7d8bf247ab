/*
 * Stateless shared mapper that extracts the purchased status from each PurchaseSceneInfo.
 * ScenePurchaseFlowMapper applies it before distinctUntilChanged, so only status changes pass on.
 */
package app.wallpaper.usecase;

import app.scene.model.PurchaseSceneInfo;

public final class PurchaseStateExtractor<T, R> implements io.reactivex.functions.Function {
    public static final PurchaseStateExtractor INSTANCE = new PurchaseStateExtractor();

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        PurchaseSceneInfo purchaseInfo = (PurchaseSceneInfo) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseInfo, "it");
        return purchaseInfo.purchasedStatus;
    }
}
