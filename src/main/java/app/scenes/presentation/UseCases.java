/*
 * Groups the three use cases that ScenesPresenter calls: scene info, available sales and purchase
 * info per SKU. The constructor rejects any null argument and the fields are final, so the group
 * cannot change once it is built.
 */
package app.scenes.presentation;

import app.scene.purchase.SkuSceneInfoUseCase;
import app.wallpaper.usecase.SaleSceneUseCase;
import app.wallpaper.usecase.SceneRepositories;

import kotlin.jvm.internal.Intrinsics;

public final class UseCases {
    public final SceneRepositories androidSceneInfoUseCase;
    public final SaleSceneUseCase getAvailableSalesUseCase;
    public final SkuSceneInfoUseCase getPurchaseProductInfoUseCase;

    public UseCases(SceneRepositories androidSceneInfoUseCase, SaleSceneUseCase getAvailableSalesUseCase, SkuSceneInfoUseCase getPurchaseProductInfoUseCase) {
        Intrinsics.checkNotNullParameter(androidSceneInfoUseCase, "androidSceneInfoUseCase");
        Intrinsics.checkNotNullParameter(getAvailableSalesUseCase, "getAvailableSalesUseCase");
        Intrinsics.checkNotNullParameter(getPurchaseProductInfoUseCase, "getPurchaseProductInfoUseCase");
        this.androidSceneInfoUseCase = androidSceneInfoUseCase;
        this.getAvailableSalesUseCase = getAvailableSalesUseCase;
        this.getPurchaseProductInfoUseCase = getPurchaseProductInfoUseCase;
    }
}
