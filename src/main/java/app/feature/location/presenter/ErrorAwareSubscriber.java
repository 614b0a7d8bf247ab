/*
 * Configures a CompletableCallbacks receiver with both outcomes: on completion the view is told to
 * close itself through ViewStateRefreshAction, and on failure the Throwable reaches the
 * presenter's handleError through SearchErrorHandler.
 */
package app.feature.location.presenter;

import app.flow.CompletableCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorAwareSubscriber extends Lambda<Unit> implements Function1<CompletableCallbacks, Unit> {
    public final LocationPresenter presenter;

    public ErrorAwareSubscriber(LocationPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(CompletableCallbacks callbacks) {
        Intrinsics.checkNotNullParameter(callbacks, "$receiver");
        // Both handlers keep this object and read the presenter from its field when they run; only
        // the success path calls closeSelf, the error path does not.
        callbacks.setOnComplete(new ViewStateRefreshAction(this));
        callbacks.setOnError(new SearchErrorHandler(this));
        return Unit.INSTANCE;
    }
}
