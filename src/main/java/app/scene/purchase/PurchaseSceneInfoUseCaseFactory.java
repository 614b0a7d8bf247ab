/*
 * Provider that creates a new PurchaseSceneInfoUseCase per get(). It passes EmptyListSource,
 * SceneRepository and SceneInfoBuilder in the constructor's order.
 */
package app.scene.purchase;

import app.billing.EmptyListSource;
import app.scene.data.SceneRepository;
import com.app.main.scene.data.mapper.SceneInfoBuilder;

import javax.inject.Provider;

public final class PurchaseSceneInfoUseCaseFactory implements Provider {
    public final Provider<EmptyListSource> purchaseRepositoryProvider;
    public final Provider<SceneRepository> sceneInfoRepositoryProvider;
    public final Provider<SceneInfoBuilder> purchaseSceneInfoMapperProvider;

    public PurchaseSceneInfoUseCaseFactory(Provider<EmptyListSource> provider, Provider<SceneRepository> provider2, Provider<SceneInfoBuilder> provider3) {
        this.purchaseRepositoryProvider = provider;
        this.sceneInfoRepositoryProvider = provider2;
        this.purchaseSceneInfoMapperProvider = provider3;
    }

    /**
     * Each dependency is resolved from its provider at this moment, in declaration order.
     */
    @Override
    public Object get() {
        Provider<EmptyListSource> provider = this.purchaseRepositoryProvider;
        EmptyListSource emptyListSource = provider.get();
        Provider<SceneRepository> provider2 = this.sceneInfoRepositoryProvider;
        SceneRepository sceneRepository = provider2.get();
        Provider<SceneInfoBuilder> provider3 = this.purchaseSceneInfoMapperProvider;
        SceneInfoBuilder sceneInfoBuilder = provider3.get();
        return new PurchaseSceneInfoUseCase(emptyListSource, sceneRepository, sceneInfoBuilder);
    }
}
