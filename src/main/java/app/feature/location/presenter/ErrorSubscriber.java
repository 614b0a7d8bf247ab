/*
 * Sets up a CompletableCallbacks receiver with only an error handler, which forwards the Throwable
 * to the presenter's handleError through ResultErrorHandler; no completion handler is set here, so
 * success triggers nothing from this object.
 */
package app.feature.location.presenter;

import app.flow.CompletableCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorSubscriber extends Lambda<Unit> implements Function1<CompletableCallbacks, Unit> {
    public final LocationPresenter presenter;

    public ErrorSubscriber(LocationPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(CompletableCallbacks callbacks) {
        Intrinsics.checkNotNullParameter(callbacks, "$receiver");
        callbacks.setOnError(new ResultErrorHandler(this));
        return Unit.INSTANCE;
    }
}
