/*
 * Failure callback built by ErrorSubscriber: it takes the presenter from that owner when invoked
 * and forwards the non-null Throwable to LocationPresenter.handleError, returning Unit without
 * touching the view itself.
 */
package app.feature.location.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final ErrorSubscriber owner;

    public ResultErrorHandler(ErrorSubscriber errorSubscriber) {
        super(1);
        this.owner = errorSubscriber;
    }

    @Override
    public Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        LocationPresenter.handleError(this.owner.presenter, it);
        return Unit.INSTANCE;
    }
}
