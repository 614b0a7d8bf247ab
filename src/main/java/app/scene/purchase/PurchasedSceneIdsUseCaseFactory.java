/*
 * Provider that builds a new PurchasedSceneIdsUseCase on each get(), from the
 * PurchaseSceneInfoUseCase its provider returns at that call.
 */
package app.scene.purchase;

import javax.inject.Provider;

public final class PurchasedSceneIdsUseCaseFactory implements Provider {
    public final Provider<PurchaseSceneInfoUseCase> getPurchaseSceneInfoUseCaseProvider;

    public PurchasedSceneIdsUseCaseFactory(Provider<PurchaseSceneInfoUseCase> provider) {
        this.getPurchaseSceneInfoUseCaseProvider = provider;
    }

    @Override
    public Object get() {
        Provider<PurchaseSceneInfoUseCase> provider = this.getPurchaseSceneInfoUseCaseProvider;
        PurchaseSceneInfoUseCase purchaseSceneInfoUseCase = provider.get();
        return new PurchasedSceneIdsUseCase(purchaseSceneInfoUseCase);
    }
}
