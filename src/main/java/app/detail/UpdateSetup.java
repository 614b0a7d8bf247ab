/*
 * Receiver lambda that wires Boolean callbacks for the detail presenter. Each value goes to
 * UpdateEnablerHandler, which shows the background scene only when the value is false. Errors go
 * to UpdateErrorHandler and then to DetailPresenter.handleError.
 */
package app.detail;

import app.flow.ObserverCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateSetup extends Lambda<Unit> implements Function1<ObserverCallbacks<Boolean>, Unit> {

    public final DetailPresenter presenter;

    public UpdateSetup(DetailPresenter detailPresenter) {
        super(1);
        this.presenter = detailPresenter;
    }

    @Override
    public Unit invoke(ObserverCallbacks<Boolean> observerCallbacks) {
        Intrinsics.checkParameterIsNotNull(observerCallbacks, "$receiver");
        observerCallbacks.setOnNext(new UpdateEnablerHandler(this));
        observerCallbacks.setOnError(new UpdateErrorHandler(this));
        return Unit.INSTANCE;
    }
}
