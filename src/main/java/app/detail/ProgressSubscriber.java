/*
 * Subscription block for a Boolean observer tied to one ScenesPresenter. It sets onNext to a new
 * ProgressHandler wrapping this block, which reads the presenter's view through the presenter
 * field, and onError to the shared ErrorLogger, which reports failures.
 */
package app.detail;

import app.flow.ObserverCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressSubscriber extends Lambda implements Function1 {
    public final ScenesPresenter presenter;

    public ProgressSubscriber(ScenesPresenter scenesPresenter) {
        super(1);
        this.presenter = scenesPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        ObserverCallbacks<Boolean> observerCallbacks = (ObserverCallbacks) obj;
        Intrinsics.checkParameterIsNotNull(observerCallbacks, "$receiver");
        observerCallbacks.setOnNext(new ProgressHandler(this));
        observerCallbacks.setOnError(ErrorLogger.INSTANCE);
        return Unit.INSTANCE;
    }
}
