/*
 * Success callback for the purchase product info request, created by
 * ScenesPresenter.PurchaseInfoObserverBuilder, which supplies the presenter whose view state and
 * product features formatter this handler reads.
 */
package app.scenes.presentation;

import app.product.features.ProductFeaturesFormatter;
import app.scene.model.PurchaseInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class PurchaseInfoSuccessHandler extends Lambda implements Function1 {
    public final ScenesPresenter.PurchaseInfoObserverBuilder parent;

    @Override
    public Object invoke(Object value) {
        PurchaseInfo it = (PurchaseInfo) value;
        // The view state and formatter are read from the presenter at call time, not captured when
        // the handler is built.
        ScenesView2 viewState = (ScenesView2) parent.presenter.getViewState();
        ProductFeaturesFormatter productFeaturesFormatter = parent.presenter.productFeaturesFormatter;
        // A null result or a null formatter is rejected before either is used.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Objects.requireNonNull(productFeaturesFormatter);
        Intrinsics.checkNotNullParameter(it, "purchaseProductInfo");
        throw null;
    }

    public PurchaseInfoSuccessHandler(ScenesPresenter.PurchaseInfoObserverBuilder parent) {
        super(1);
        this.parent = parent;
    }

}
