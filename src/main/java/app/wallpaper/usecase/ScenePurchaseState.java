/*
 * Holds a DetailIsActiveUseCase and the scene info stream use case as one injectable pair. Both
 * fields are final and required to be non-null at construction. The class does no work of its own,
 * so callers read the fields directly.
 */
package app.wallpaper.usecase;

import app.scene.purchase.AndroidSceneInfoStreamUseCase;

public final class ScenePurchaseState {
    public final DetailIsActiveUseCase detailIsActiveUseCase;
    public final AndroidSceneInfoStreamUseCase getCurrentScenePurchaseSceneInfoUseCase;

    public ScenePurchaseState(DetailIsActiveUseCase detailIsActiveUseCase, AndroidSceneInfoStreamUseCase getCurrentScenePurchaseSceneInfoUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailIsActiveUseCase, "detailIsActiveUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getCurrentScenePurchaseSceneInfoUseCase, "getCurrentScenePurchaseSceneInfoUseCase");
        this.detailIsActiveUseCase = detailIsActiveUseCase;
        this.getCurrentScenePurchaseSceneInfoUseCase = getCurrentScenePurchaseSceneInfoUseCase;
    }
}
