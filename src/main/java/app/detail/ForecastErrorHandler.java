/*
 * Error callback that reaches a ScenesPresenter through the SubscribeBlock holding it and passes
 * the throwable to ScenesPresenter.showError, which decides what the user sees.
 */
package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForecastErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final SubscribeBlock subscribeBlock;

    public ForecastErrorHandler(SubscribeBlock subscribeBlock2) {
        super(1);
        this.subscribeBlock = subscribeBlock2;
    }

    @Override
    public Unit invoke(Throwable th) {
        Throwable throwable = th;
        // A null throwable fails here, before showError is called.
        Intrinsics.checkNotNullParameter(throwable, "it");
        ScenesPresenter.showError(this.subscribeBlock.presenter, throwable);
        return Unit.INSTANCE;
    }
}
