/*
 * Provider that builds a new AndroidSceneInfoStreamUseCase on each get(), from SceneRepositories
 * and PurchaseSceneInfoUseCase in that order.
 */
package app.scene.purchase;

import app.wallpaper.usecase.SceneRepositories;

import javax.inject.Provider;

public final class AndroidSceneInfoStreamUseCaseFactory implements Provider {
    public final Provider<SceneRepositories> androidSceneInfoUseCaseProvider;
    public final Provider<PurchaseSceneInfoUseCase> getPurchaseSceneInfoUseCaseProvider;

    public AndroidSceneInfoStreamUseCaseFactory(Provider<SceneRepositories> provider, Provider<PurchaseSceneInfoUseCase> provider2) {
        this.androidSceneInfoUseCaseProvider = provider;
        this.getPurchaseSceneInfoUseCaseProvider = provider2;
    }

    /**
     * Both dependencies are drawn from their providers at this call, not at factory construction.
     */
    @Override
    public Object get() {
        Provider<SceneRepositories> provider = this.androidSceneInfoUseCaseProvider;
        SceneRepositories sceneRepositories = provider.get();
        Provider<PurchaseSceneInfoUseCase> provider2 = this.getPurchaseSceneInfoUseCaseProvider;
        PurchaseSceneInfoUseCase purchaseSceneInfoUseCase = provider2.get();
        return new AndroidSceneInfoStreamUseCase(sceneRepositories, purchaseSceneInfoUseCase);
    }
}
