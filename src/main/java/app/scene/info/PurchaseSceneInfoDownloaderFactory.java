/*
 * Provider that builds a new PurchaseSceneInfoDownloader per get(). It resolves the
 * SceneRepository first, then the PurchaseSceneInfoUseCase, and passes both in the constructor's
 * order.
 */
package app.scene.info;

import app.scene.data.SceneRepository;
import app.scene.purchase.PurchaseSceneInfoUseCase;

import javax.inject.Provider;

public final class PurchaseSceneInfoDownloaderFactory implements Provider {
    public final Provider<SceneRepository> sceneInfoRepositoryProvider;
    public final Provider<PurchaseSceneInfoUseCase> getPurchaseSceneInfoUseCaseProvider;

    public PurchaseSceneInfoDownloaderFactory(Provider<SceneRepository> provider, Provider<PurchaseSceneInfoUseCase> provider2) {
        this.sceneInfoRepositoryProvider = provider;
        this.getPurchaseSceneInfoUseCaseProvider = provider2;
    }

    /**
     * Dependencies are fetched only here, so creating the factory triggers no provider work.
     */
    @Override
    public Object get() {
        Provider<SceneRepository> provider = this.sceneInfoRepositoryProvider;
        SceneRepository sceneRepository = provider.get();
        Provider<PurchaseSceneInfoUseCase> provider2 = this.getPurchaseSceneInfoUseCaseProvider;
        PurchaseSceneInfoUseCase purchaseSceneInfoUseCase = provider2.get();
        return new PurchaseSceneInfoDownloader(sceneRepository, purchaseSceneInfoUseCase);
    }
}
