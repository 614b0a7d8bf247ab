package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback that passes each throwable to ScenesPresenter.showError, using the presenter given
 * to the constructor. Null input fails the check.
 */
public final class PresenterErrorHandler2 extends Lambda implements Function1 {
    public final ScenesPresenter holder;

    public PresenterErrorHandler2(ScenesPresenter presenterHolder) {
        super(1);
        this.holder = presenterHolder;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkParameterIsNotNull(th, "it");
        ScenesPresenter.showError(this.holder, th);
        return Unit.INSTANCE;
    }
}
