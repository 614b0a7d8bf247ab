/*
 * Error callback attached by ErrorAwareSubscriber; when invoked it passes the Throwable, after a
 * null check, to LocationPresenter.handleError with the presenter held by that subscriber, and
 * does not close the view.
 */
package app.feature.location.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final ErrorAwareSubscriber owner;

    public SearchErrorHandler(ErrorAwareSubscriber errorAwareSubscriber) {
        super(1);
        this.owner = errorAwareSubscriber;
    }

    @Override
    public Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        LocationPresenter.handleError(this.owner.presenter, it);
        return Unit.INSTANCE;
    }
}
