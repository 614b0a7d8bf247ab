/*
 * Error callback that passes each non-null Throwable, together with the presenter field of its
 * ScenesResultHandler2 holder, to the static DetailPresenter.handleError; the presenter is read
 * from the holder on every call, not stored here.
 */
package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PresenterErrorHandler3 extends Lambda implements Function1 {
    public final ScenesResultHandler2 holder;

    public PresenterErrorHandler3(ScenesResultHandler2 scenesResultHandler2) {
        super(1);
        this.holder = scenesResultHandler2;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkParameterIsNotNull(th, "it");
        DetailPresenter.handleError(this.holder.presenter, th);
        return Unit.INSTANCE;
    }
}
