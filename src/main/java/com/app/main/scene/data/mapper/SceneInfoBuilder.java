/*
 * Wraps a SceneInfo into a PurchaseSceneInfo. The purchase status is fixed to NOT_FOR_SALE, so the
 * effective accessibility is the scene's base accessibility. All three arguments must be non-null.
 */
package com.app.main.scene.data.mapper;

import java.util.List;

import app.scene.model.Accessibility;
import app.scene.model.PurchaseSceneInfo;
import app.scene.model.PurchasedStatus;
import app.scene.model.SceneInfo;
import kotlin.jvm.internal.Intrinsics;

public final class SceneInfoBuilder {
    public final PurchaseSceneInfo buildSceneInfo(SceneInfo sceneInfo, List<String> purchasedMarketSku, List<Object> skuPrices) {
        Intrinsics.checkNotNullParameter(sceneInfo, "sceneInfo");
        Intrinsics.checkNotNullParameter(purchasedMarketSku, "purchasedMarketSku");
        Intrinsics.checkNotNullParameter(skuPrices, "skuPrices");
        PurchasedStatus purchasedStatus = PurchasedStatus.NOT_FOR_SALE;
        Accessibility baseAccessibility = sceneInfo.baseAccessibility;
        // FULL is granted only for BOUGHT. With the status set above, the base accessibility
        // passes through unchanged.
        Accessibility effectiveAccessibility = purchasedStatus == PurchasedStatus.BOUGHT ? Accessibility.FULL : baseAccessibility;
        // The last argument is passed as an empty string.
        return new PurchaseSceneInfo(sceneInfo, effectiveAccessibility, purchasedStatus, "");
    }
}
