/*
 * Exposes the ids of scenes whose purchase accessibility is FULL, derived from
 * PurchaseSceneInfoUseCase's full purchase-info list.
 */
package app.scene.purchase;

import app.scene.SceneTheme;

import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasedSceneIdsUseCase {
    public final PurchaseSceneInfoUseCase getPurchaseSceneInfoUseCase;

    public PurchasedSceneIdsUseCase(PurchaseSceneInfoUseCase purchaseSceneInfoUseCase) {
        Intrinsics.checkNotNullParameter(purchaseSceneInfoUseCase, "getPurchaseSceneInfoUseCase");
        this.getPurchaseSceneInfoUseCase = purchaseSceneInfoUseCase;
    }

    public final Observable<List<SceneTheme>> getPurchasedSceneIds() {
        // distinctUntilChanged runs after the id mapping. A change that leaves the FULL id list
        // the same, such as a non-FULL scene changing, produces no new emission.
        Observable purchasedSceneIds = this.getPurchaseSceneInfoUseCase.getPurchaseSceneInfoList().map(FullSceneIdMapper.INSTANCE).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(purchasedSceneIds, "getPurchaseSceneInfoUseC…  .distinctUntilChanged()");
        return purchasedSceneIds;
    }
}
