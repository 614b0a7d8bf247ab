/*
 * Error callback for DetailPresenter.setTimeShift. It reaches the DetailPresenter through the
 * TimeShiftSubscriber that created it and hands the throwable to DetailPresenter.handleError,
 * which reports it and shows a message.
 */
package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailErrorHandler2 extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final TimeShiftSubscriber timeShiftSubscriber;

    public DetailErrorHandler2(TimeShiftSubscriber timeShiftSubscriberKt) {
        super(1);
        this.timeShiftSubscriber = timeShiftSubscriberKt;
    }

    @Override
    public Unit invoke(Throwable th) {
        Throwable throwable = th;
        // A null throwable fails here, before handleError runs.
        Intrinsics.checkNotNullParameter(throwable, "it");
        DetailPresenter.handleError(this.timeShiftSubscriber.parent, throwable);
        return Unit.INSTANCE;
    }
}
