/*
 * Callback for PurchaseInfo values bound to a ScenesPresenter. Each call first reads the
 * presenter's current DetailView and its productFeaturesFormatter, then requires the incoming
 * value and the formatter to be non-null; a null in either fails before the value is used.
 */
package app.detail;

import app.product.features.ProductFeaturesFormatter;
import app.scene.model.PurchaseInfo;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a PurchaseInfo value using the presenter given to the constructor.
 */
public final class PurchaseInfoHandler extends Lambda implements Function1 {
    public final ScenesPresenter presenterHolder;

    public PurchaseInfoHandler(ScenesPresenter presenterHolder) {
        super(1);
        this.presenterHolder = presenterHolder;
    }

    @Override
    public Object invoke(Object obj) {
        PurchaseInfo purchaseInfo = (PurchaseInfo) obj;
        DetailView detailView = (DetailView) this.presenterHolder.getViewState();
        ProductFeaturesFormatter productFeaturesFormatter = this.presenterHolder.productFeaturesFormatter;
        Intrinsics.checkExpressionValueIsNotNull(purchaseInfo, "it");
        // The formatter comes from the presenter on every call, so it must be set before the first
        // value arrives.
        Objects.requireNonNull(productFeaturesFormatter);
        Intrinsics.checkParameterIsNotNull(purchaseInfo, "purchaseProductInfo");
        throw null;
    }
}
