/*
 * Configures the callbacks of the scenes Single's subscription. subscribeBy passes in a
 * SingleCallbacks; onSuccess becomes a ScenesSuccessHandler and onError becomes a
 * ScenesErrorHandler, and both reach the presenter through this builder's field.
 */
package app.scenes.presentation;

import app.flow.SingleCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScenesObserverBuilder extends Lambda implements Function1 {
    public final ScenesPresenter presenter;

    @Override
    public Object invoke(Object value) {
        SingleCallbacks $receiver = (SingleCallbacks) value;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.setOnSuccess(new ScenesSuccessHandler(this));
        $receiver.setOnError(new ScenesErrorHandler(this));
        return Unit.INSTANCE;
    }

    public ScenesObserverBuilder(ScenesPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }


}
