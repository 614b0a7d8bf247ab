/*
 * Injection provider for UseCases. It holds one Provider for each use case and builds a new
 * UseCases from fresh get calls each time it is asked.
 */
package app.scenes.presentation;

import app.scene.purchase.SkuSceneInfoUseCase;
import app.wallpaper.usecase.SaleSceneUseCase;
import app.wallpaper.usecase.SceneRepositories;

import javax.inject.Provider;

public final class UseCasesFactory implements Provider {
    public final Provider<SceneRepositories> sceneInfoUseCaseProvider;
    public final Provider<SaleSceneUseCase> availableSalesUseCaseProvider;
    public final Provider<SkuSceneInfoUseCase> purchaseProductInfoUseCaseProvider;

    public UseCasesFactory(Provider<SceneRepositories> sceneInfoUseCaseProvider,
                                  Provider<SaleSceneUseCase> availableSalesUseCaseProvider,
                                  Provider<SkuSceneInfoUseCase> purchaseProductInfoUseCaseProvider) {
        this.sceneInfoUseCaseProvider = sceneInfoUseCaseProvider;
        this.availableSalesUseCaseProvider = availableSalesUseCaseProvider;
        this.purchaseProductInfoUseCaseProvider = purchaseProductInfoUseCaseProvider;
    }

    @Override
    public Object get() {
        SceneRepositories sceneInfoUseCase = this.sceneInfoUseCaseProvider.get();
        SaleSceneUseCase availableSalesUseCase = this.availableSalesUseCaseProvider.get();
        SkuSceneInfoUseCase purchaseProductInfoUseCase = this.purchaseProductInfoUseCaseProvider.get();
        return new UseCases(sceneInfoUseCase, availableSalesUseCase, purchaseProductInfoUseCase);

    }
}
