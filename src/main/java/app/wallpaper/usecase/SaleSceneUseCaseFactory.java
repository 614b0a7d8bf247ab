/*
 * Injection provider creating SaleSceneUseCase from four providers, one per constructor argument.
 */
package app.wallpaper.usecase;

import app.billing.EmptyListSource;
import app.scene.data.ConfigProviders;
import app.scene.data.SaleInfoHolder;
import app.scene.purchase.PurchasedSceneIdsUseCase;

public final class SaleSceneUseCaseFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ConfigProviders> firebaseConfigRepositoryProvider;
    public final javax.inject.Provider<PurchasedSceneIdsUseCase> getFullAccessibilitySceneIdsUseCaseProvider;
    public final javax.inject.Provider<EmptyListSource> purchaseRepositoryProvider;
    public final javax.inject.Provider<SaleInfoHolder> saleInfoRepositoryProvider;

    /**
     * Providers arrive in the use case's argument order, sale info, purchase source, purchased
     * scene ids, config providers, and get passes them on in that same order.
     */
    public SaleSceneUseCaseFactory(javax.inject.Provider<SaleInfoHolder> provider, javax.inject.Provider<EmptyListSource> provider2, javax.inject.Provider<PurchasedSceneIdsUseCase> provider3, javax.inject.Provider<ConfigProviders> provider4) {
        this.saleInfoRepositoryProvider = provider;
        this.purchaseRepositoryProvider = provider2;
        this.getFullAccessibilitySceneIdsUseCaseProvider = provider3;
        this.firebaseConfigRepositoryProvider = provider4;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Every call resolves all four providers and builds a new use case; any null they return
        // fails in the use case constructor.
        return new SaleSceneUseCase((SaleInfoHolder) this.saleInfoRepositoryProvider.get(), (EmptyListSource) this.purchaseRepositoryProvider.get(), (PurchasedSceneIdsUseCase) this.getFullAccessibilitySceneIdsUseCaseProvider.get(), (ConfigProviders) this.firebaseConfigRepositoryProvider.get());
    }
}
