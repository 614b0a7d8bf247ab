/*
 * Sets both outcomes on a CompletableCallbacks receiver: completion runs ViewStateRetryAction,
 * which closes the view, and an error runs LocationErrorHandler, which hands the Throwable to the
 * presenter's handleError instead of closing anything.
 */
package app.feature.location.presenter;

import app.flow.CompletableCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationSubscriber extends Lambda<Unit> implements Function1<CompletableCallbacks, Unit> {
    public final LocationPresenter presenter;

    public LocationSubscriber(LocationPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(CompletableCallbacks callbacks) {
        Intrinsics.checkNotNullParameter(callbacks, "$receiver");
        callbacks.setOnComplete(new ViewStateRetryAction(this));
        callbacks.setOnError(new LocationErrorHandler(this));
        return Unit.INSTANCE;
    }
}
