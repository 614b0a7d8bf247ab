package app.detail;

import app.flow.ObserverCallbacks;
import app.scene.model.PurchaseSceneInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up callbacks for the purchase scene stream. Values go to ViewStateUpdater and errors
 * go to ForecastErrorHandler, both built around this block.
 */
public final class SubscribeBlock extends Lambda implements Function1 {
    public final ScenesPresenter presenter;

    public SubscribeBlock(ScenesPresenter scenesPresenter) {
        super(1);
        this.presenter = scenesPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        ObserverCallbacks<PurchaseSceneInfo> observerCallbacks = (ObserverCallbacks) obj;
        Intrinsics.checkParameterIsNotNull(observerCallbacks, "$receiver");
        observerCallbacks.setOnNext(new ViewStateUpdater(this));
        observerCallbacks.setOnError(new ForecastErrorHandler(this));
        return Unit.INSTANCE;
    }
}
