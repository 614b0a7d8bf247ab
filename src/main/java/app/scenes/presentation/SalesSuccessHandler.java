/*
 * onNext handler for the sales stream: each emitted list of SaleInfo is to be mapped into SaleVo
 * items and passed to the view's showSales. It reaches the presenter, and from there the view
 * state and sale formatter, through the SalesObserverBuilder that created it.
 */
package app.scenes.presentation;

import app.detail.CollectionUtils;
import app.scene.model.SaleInfo;
import app.sale.item.SaleVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SalesSuccessHandler extends Lambda implements Function1 {
    public final SalesObserverBuilder presenter;

    @Override
    public Object invoke(Object value) {
        List sales = (List) value;
        // The view state and formatter are read from the presenter on each emission.
        ScenesView2 viewState = presenter.presenter.getViewState();
        SaleFormatter saleFormatter = presenter.presenter.saleFormatter;
        // A null list or a null formatter is rejected before mapping starts.
        Intrinsics.checkNotNullExpressionValue(sales, "it");
        Objects.requireNonNull(saleFormatter);
        Intrinsics.checkNotNullParameter(sales, "sales");
        List<SaleVo> salesVos = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sales, 10));
        Iterator iterator = sales.iterator();
        if (iterator.hasNext()) {
            Objects.requireNonNull((SaleInfo) iterator.next());
            throw null;
        }

        // For an empty sales list nothing is mapped and the view receives an empty list.
        viewState.showSales(salesVos);
        return Unit.INSTANCE;
    }

    public SalesSuccessHandler(SalesObserverBuilder presenter) {
        super(1);
        this.presenter = presenter;
    }
}
