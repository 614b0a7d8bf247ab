/*
 * Builder block for subscribeBy on a stream of scene lists: invoke fills in the ObserverCallbacks,
 * sending each list to a new ScenesSuccessHandler and each error to the shared ScenesErrorLogger.
 */
package app.detail;

import app.flow.ObserverCallbacks;
import app.scene.model.PurchaseSceneInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScenesResultHandler extends Lambda implements Function1 {
    public final ScenesPresenter presenter;

    public ScenesResultHandler(ScenesPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object it) {
        ObserverCallbacks<List<? extends PurchaseSceneInfo>> $this$subscribeBy = (ObserverCallbacks<List<? extends PurchaseSceneInfo>>)it;
        Intrinsics.checkNotNullParameter($this$subscribeBy, "$receiver");
        // Passing this lets the success handler reach the presenter through its owner field.
        $this$subscribeBy.setOnNext(new ScenesSuccessHandler(this));
        $this$subscribeBy.setOnError(ScenesErrorLogger.INSTANCE);
        return Unit.INSTANCE;
    }
}
