/*
 * Callback setup for the Completable built in DetailPresenter.setTimeShift. It installs only an
 * error handler, DetailErrorHandler2, which reads parent back from this object to call
 * DetailPresenter.handleError; completion has no callback.
 */
package app.detail;

import app.flow.CompletableCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeShiftSubscriber extends Lambda<Unit> implements Function1<CompletableCallbacks, Unit> {

    /**
     * Read by DetailErrorHandler2 to reach the presenter whose handleError shows the message.
     */
    public final DetailPresenter parent;

    public TimeShiftSubscriber(DetailPresenter detailPresenter) {
        super(1);
        this.parent = detailPresenter;
    }

    @Override
    public Unit invoke(CompletableCallbacks completableCallbacks) {
        Intrinsics.checkNotNullParameter(completableCallbacks, "$receiver");
        completableCallbacks.setOnError(new DetailErrorHandler2(this));
        return Unit.INSTANCE;
    }
}
