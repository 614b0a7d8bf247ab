package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback that passes each throwable to ScenesPresenter.showError, using the presenter held
 * in PresenterHolder. Null input fails the check.
 */
public final class PresenterErrorHandler2 extends Lambda implements Function1<Throwable, Unit> {
    public final PresenterHolder holder;

    public PresenterErrorHandler2(PresenterHolder presenterHolder) {
        super(1);
        this.holder = presenterHolder;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkParameterIsNotNull(th, "it");
        ScenesPresenter.showError(this.holder.presenter, th);
        return Unit.INSTANCE;
    }
}
