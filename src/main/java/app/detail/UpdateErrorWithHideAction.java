/*
 * Error callback that first hides the progress indicator on the presenter's WeatherView, then
 * hands the throwable to DetailPresenter.handleError.
 */
package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateErrorWithHideAction extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final SubscriptionBinder binder;

    public UpdateErrorWithHideAction(SubscriptionBinder subscriptionBinder) {
        super(1);
        this.binder = subscriptionBinder;
    }

    @Override
    public Unit invoke(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "it");
        ((WeatherView) this.binder.presenter.getViewState()).showProgress(false);
        // Progress is turned off before this call, so the indicator is hidden even if handleError
        // throws.
        DetailPresenter.handleError(this.binder.presenter, th);
        return Unit.INSTANCE;
    }
}
