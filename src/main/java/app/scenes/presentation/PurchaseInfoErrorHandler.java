/*
 * Error callback for the purchase product info request: it casts the failure to Throwable and
 * passes it to the presenter's shared handleError, which reports it and shows an error message on
 * the view.
 */
package app.scenes.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseInfoErrorHandler extends Lambda implements Function1 {
    public final ScenesPresenter.PurchaseInfoObserverBuilder parent;

    @Override
    public Object invoke(Object value) {
        Throwable it = (Throwable) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // The presenter is reached through the PurchaseInfoObserverBuilder that created this
        // handler.
        ScenesPresenter.handleError(parent.presenter, it);
        return Unit.INSTANCE;
    }

    public PurchaseInfoErrorHandler(ScenesPresenter.PurchaseInfoObserverBuilder parent) {
        super(1);
        this.parent = parent;
    }

}
