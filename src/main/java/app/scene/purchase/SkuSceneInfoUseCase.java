/*
 * Builds a Single for one market SKU by zipping three one-shot sources: the first emission of the
 * purchase repository's object list, the scene catalogue, and a sale-info list. SkuSceneInfoZipper
 * combines them with the SKU it is given.
 */
package app.scene.purchase;

import app.billing.EmptyListSource;
import app.scene.data.SaleInfoHolder;
import app.scene.data.SceneRepository;
import app.scene.model.PurchaseInfo;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SkuSceneInfoUseCase {
    public final EmptyListSource purchaseRepository;
    public final SaleInfoHolder saleInfoRepository;
    public final SceneRepository sceneInfoRepository;

    public SkuSceneInfoUseCase(EmptyListSource emptyListSource, SaleInfoHolder saleInfoHolder, SceneRepository sceneRepository) {
        Intrinsics.checkNotNullParameter(emptyListSource, "purchaseRepository");
        Intrinsics.checkNotNullParameter(saleInfoHolder, "saleInfoRepository");
        Intrinsics.checkNotNullParameter(sceneRepository, "sceneInfoRepository");
        this.purchaseRepository = emptyListSource;
        this.saleInfoRepository = saleInfoHolder;
        this.sceneInfoRepository = sceneRepository;
    }

    /**
     * The result waits for all three sources to succeed; an error from any one of them fails the
     * Single.
     */
    public final Single<PurchaseInfo> getPurchaseSceneInfoForSku(String marketSku) {
        Intrinsics.checkNotNullParameter(marketSku, "marketSku");
        // firstOrError takes a snapshot of the current list. If the stream completes without
        // emitting, the Single fails with NoSuchElementException.
        Single firstPurchases = this.purchaseRepository.emptyObjectList().firstOrError();
        Intrinsics.checkNotNullExpressionValue(firstPurchases, "purchaseRepository.getSk…esStream().firstOrError()");
        Single scenesList = this.sceneInfoRepository.getScenes();
        // The sale-info data store is only null-checked here; the third zipped source is a Single
        // of Kotlin's empty list.
        Objects.requireNonNull(this.saleInfoRepository.saleInfoDataStore);
        EmptyList emptyList = EmptyList.INSTANCE;
        SingleJust emptySaleInfo = new SingleJust<>(emptyList);
        Intrinsics.checkNotNullExpressionValue(emptySaleInfo, "Single.just(emptyList())");
        // Zip order fixes the zipper's arguments: t1 purchases, t2 scenes, t3 sale info.
        Single zipped = Single.zip(firstPurchases, scenesList, emptySaleInfo, new SkuSceneInfoZipper(marketSku));
        Intrinsics.checkNotNullExpressionValue(zipped, "Single.zip(\n            …ction(t1, t2, t3) }\n    )");
        return zipped;
    }
}
