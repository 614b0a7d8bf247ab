/*
 * Error callback created by LocationResultSubscriber: it reads the presenter from its owner at
 * call time and passes the Throwable to the static LocationPresenter.handleError, throwing a
 * NullPointerException instead if the Throwable is null.
 */
package app.feature.location.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FetchErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final LocationResultSubscriber owner;

    public FetchErrorHandler(LocationResultSubscriber locationResultSubscriber) {
        super(1);
        this.owner = locationResultSubscriber;
    }

    @Override
    public Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        LocationPresenter.handleError(this.owner.presenter, it);
        return Unit.INSTANCE;
    }
}
