/*
 * Error callback for the scenes Single: it reaches the presenter through its ScenesObserverBuilder
 * and passes the Throwable to the shared handleError, which reports it and shows a message.
 */
package app.scenes.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScenesErrorHandler extends Lambda implements Function1 {
    public final ScenesObserverBuilder builder;

    @Override
    public Object invoke(Object value) {
        Throwable it = (Throwable) value;
        Intrinsics.checkNotNullParameter(it, "it");
        ScenesPresenter.handleError(builder.presenter, it);
        return Unit.INSTANCE;
    }

    public ScenesErrorHandler(ScenesObserverBuilder builder) {
        super(1);
        this.builder = builder;
    }

}
