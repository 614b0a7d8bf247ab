package app.detail;

import app.product.features.ProductFeaturesFormatter;
import app.scene.model.PurchaseInfo;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a PurchaseInfo value using the presenter reached through presenterHolder.
 */
public final class PurchaseInfoHandler extends Lambda implements Function1<PurchaseInfo, Unit> {
    public final PresenterHolder presenterHolder;

    public PurchaseInfoHandler(PresenterHolder presenterHolder) {
        super(1);
        this.presenterHolder = presenterHolder;
    }

    @Override
    public Object invoke(Object obj) {
        PurchaseInfo purchaseInfo = (PurchaseInfo) obj;
        DetailView detailView = (DetailView) this.presenterHolder.presenter.getViewState();
        ProductFeaturesFormatter productFeaturesFormatter = this.presenterHolder.presenter.productFeaturesFormatter;
        Intrinsics.checkExpressionValueIsNotNull(purchaseInfo, "it");
        // The formatter is read from that presenter. It must be non-null, or a
        // NullPointerException is thrown before the value is used.
        Objects.requireNonNull(productFeaturesFormatter);
        Intrinsics.checkParameterIsNotNull(purchaseInfo, "purchaseProductInfo");
        throw null;
    }
}
