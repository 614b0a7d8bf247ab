package app.wallpaper.usecase;

import app.billing.EmptyListSource;
import app.scene.data.ConfigProviders;
import app.scene.data.SaleInfoHolder;
import app.scene.purchase.PurchasedSceneIdsUseCase;

/**
 * The providers must be passed in the order SaleSceneUseCase's constructor takes them: sale info,
 * purchases, purchased scene ids, config.
 */
public final class SaleSceneUseCaseFactory implements n.a.a {
    public final n.a.a<ConfigProviders> firebaseConfigRepositoryProvider;
    public final n.a.a<PurchasedSceneIdsUseCase> getFullAccessibilitySceneIdsUseCaseProvider;
    public final n.a.a<EmptyListSource> purchaseRepositoryProvider;
    public final n.a.a<SaleInfoHolder> saleInfoRepositoryProvider;

    public SaleSceneUseCaseFactory(n.a.a<SaleInfoHolder> provider, n.a.a<EmptyListSource> provider2, n.a.a<PurchasedSceneIdsUseCase> provider3, n.a.a<ConfigProviders> provider4) {
        this.saleInfoRepositoryProvider = provider;
        this.purchaseRepositoryProvider = provider2;
        this.getFullAccessibilitySceneIdsUseCaseProvider = provider3;
        this.firebaseConfigRepositoryProvider = provider4;
    }

    /**
     * A new SaleSceneUseCase is built on every call, so callers do not share one instance.
     */
    @Override // n.a.a
    public Object get() {
        return new SaleSceneUseCase((SaleInfoHolder) this.saleInfoRepositoryProvider.get(), (EmptyListSource) this.purchaseRepositoryProvider.get(), (PurchasedSceneIdsUseCase) this.getFullAccessibilitySceneIdsUseCaseProvider.get(), (ConfigProviders) this.firebaseConfigRepositoryProvider.get());
    }
}
