/*
 * Provider that builds a new SkuSceneInfoUseCase per get(). It resolves EmptyListSource,
 * SaleInfoHolder and SceneRepository in that order, matching the constructor.
 */
package app.scene.purchase;

import app.billing.EmptyListSource;
import app.scene.data.SaleInfoHolder;
import app.scene.data.SceneRepository;

import javax.inject.Provider;

public final class SkuSceneInfoUseCaseFactory implements Provider {
    public final Provider<EmptyListSource> purchaseRepositoryProvider;
    public final Provider<SaleInfoHolder> saleInfoRepositoryProvider;
    public final Provider<SceneRepository> sceneInfoRepositoryProvider;

    public SkuSceneInfoUseCaseFactory(Provider<EmptyListSource> provider, Provider<SaleInfoHolder> provider2, Provider<SceneRepository> provider3) {
        this.purchaseRepositoryProvider = provider;
        this.saleInfoRepositoryProvider = provider2;
        this.sceneInfoRepositoryProvider = provider3;
    }

    /**
     * Nothing is fetched from the providers until this call, so each instance gets whatever they
     * supply at that moment.
     */
    @Override
    public Object get() {
        Provider<EmptyListSource> provider = this.purchaseRepositoryProvider;
        EmptyListSource emptyListSource = provider.get();
        Provider<SaleInfoHolder> provider2 = this.saleInfoRepositoryProvider;
        SaleInfoHolder saleInfoHolder = provider2.get();
        Provider<SceneRepository> provider3 = this.sceneInfoRepositoryProvider;
        SceneRepository sceneRepository = provider3.get();
        return new SkuSceneInfoUseCase(emptyListSource, saleInfoHolder, sceneRepository);
    }
}
