/*
 * Groups the three use cases that ScenePresenter reads directly. They cover purchase info per
 * scene, selecting and observing the selected scene through selectLwpUseCase, and the scene data
 * holder whose nested repository supplies the active-scene observable. The constructor rejects
 * null arguments.
 */
package app.scene.select;

import app.scene.purchase.PurchaseSceneInfoUseCase;
import app.wallpaper.lwp.SceneDataHolder;
import app.wallpaper.lwp.SelectLwpUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class SceneUseCases {
    public final PurchaseSceneInfoUseCase purchaseSceneInfoUseCase;
    public final SelectLwpUseCase selectLwpUseCase;
    public final SceneDataHolder getCurrentSceneIdUseCase;

    public SceneUseCases(final PurchaseSceneInfoUseCase purchaseSceneInfoUseCase,
                         final SelectLwpUseCase selectLwpUseCase,
                         final SceneDataHolder getCurrentSceneIdUseCase) {
        Intrinsics.checkNotNullParameter(purchaseSceneInfoUseCase, "purchaseSceneInfoUseCase");
        Intrinsics.checkNotNullParameter(selectLwpUseCase, "selectLwpUseCase");
        Intrinsics.checkNotNullParameter(getCurrentSceneIdUseCase, "getCurrentSceneIdUseCase");
        this.purchaseSceneInfoUseCase = purchaseSceneInfoUseCase;
        this.selectLwpUseCase = selectLwpUseCase;
        this.getCurrentSceneIdUseCase = getCurrentSceneIdUseCase;
    }
}
