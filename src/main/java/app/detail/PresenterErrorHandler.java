/*
 * Error callback that ResultSubscriber installs as onError: each Throwable, once checked non-null,
 * goes with the DetailPresenter held by that ResultSubscriber to the static
 * DetailPresenter.handleError.
 */
package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PresenterErrorHandler extends Lambda implements Function1 {
    public final ResultSubscriber presenterHolder;

    public PresenterErrorHandler(ResultSubscriber resultSubscriber) {
        super(1);
        this.presenterHolder = resultSubscriber;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkParameterIsNotNull(th, "it");
        DetailPresenter.handleError(this.presenterHolder.presenter, th);
        return Unit.INSTANCE;
    }
}
