/*
 * No-argument callback that hides the progress indicator on the view of the binder's presenter.
 * The view state must be a WeatherView, or the cast throws before showProgress(false) runs.
 */
package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideProgressAction extends Lambda<Unit> implements Function0<Unit> {

    public final SubscriptionBinder binder;

    public HideProgressAction(SubscriptionBinder subscriptionBinder) {
        super(0);
        this.binder = subscriptionBinder;
    }

    @Override
    public Unit invoke() {
        ((WeatherView) this.binder.presenter.getViewState()).showProgress(false);
        return Unit.INSTANCE;
    }
}
