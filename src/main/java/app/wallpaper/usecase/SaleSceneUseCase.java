/*
 * Holds the four sources a sale scene decision draws on: sale info, a purchase source, purchased
 * scene ids and remote config providers.
 */
package app.wallpaper.usecase;

import app.billing.EmptyListSource;
import app.scene.data.ConfigProviders;
import app.scene.data.SaleInfoHolder;
import app.scene.purchase.PurchasedSceneIdsUseCase;

public final class SaleSceneUseCase {
    public final ConfigProviders firebaseConfigRepository;
    public final PurchasedSceneIdsUseCase getFullAccessibilitySceneIdsUseCase;
    public final EmptyListSource purchaseRepository;
    public final SaleInfoHolder saleInfoRepository;

    /**
     * Each dependency is null-checked before any field is assigned, so a null argument throws
     * NullPointerException and no instance is returned.
     */
    public SaleSceneUseCase(SaleInfoHolder saleInfoHolder, EmptyListSource emptyListSource, PurchasedSceneIdsUseCase purchasedSceneIdsUseCase, ConfigProviders configProviders) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saleInfoHolder, "saleInfoRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emptyListSource, "purchaseRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchasedSceneIdsUseCase, "getFullAccessibilitySceneIdsUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configProviders, "firebaseConfigRepository");
        this.saleInfoRepository = saleInfoHolder;
        this.purchaseRepository = emptyListSource;
        this.getFullAccessibilitySceneIdsUseCase = purchasedSceneIdsUseCase;
        this.firebaseConfigRepository = configProviders;
    }
}
