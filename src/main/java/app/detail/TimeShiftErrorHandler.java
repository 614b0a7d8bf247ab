/*
 * Error callback that holds its ScenesPresenter directly, unlike ForecastErrorHandler, which
 * reaches one through a SubscribeBlock; both end in the same static call.
 */
package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards errors to ScenesPresenter.showError of the given presenter.
 */
public final class TimeShiftErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final ScenesPresenter errorBlock;

    public TimeShiftErrorHandler(ScenesPresenter errorBlock2) {
        super(1);
        this.errorBlock = errorBlock2;
    }

    @Override
    public Unit invoke(Throwable th) {
        Throwable throwable = th;
        // A null throwable fails here, before showError runs.
        Intrinsics.checkNotNullParameter(throwable, "it");
        ScenesPresenter.showError(this.errorBlock, throwable);
        return Unit.INSTANCE;
    }
}
