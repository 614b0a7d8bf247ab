/*
 * Configures the callbacks of the sales Observable's subscription. subscribeBy passes in an
 * ObserverCallbacks; onNext becomes a SalesSuccessHandler that reaches the presenter through this
 * builder, and onError becomes the shared SalesErrorLogger.
 */
package app.scenes.presentation;

import app.flow.ObserverCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SalesObserverBuilder extends Lambda implements Function1 {
    public final ScenesPresenter presenter;

    @Override
    public Object invoke(Object value) {
        ObserverCallbacks $receiver = (ObserverCallbacks) value;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.setOnNext(new SalesSuccessHandler(this));
        $receiver.setOnError(SalesErrorLogger.INSTANCE);
        return Unit.INSTANCE;
    }

    public SalesObserverBuilder(ScenesPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
