/*
 * No-argument completion callback set by LocationSubscriber; it reaches the presenter through that
 * subscriber and calls closeSelf on its view state, ending the screen.
 */
package app.feature.location.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewStateRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final LocationSubscriber owner;

    public ViewStateRetryAction(LocationSubscriber locationSubscriber) {
        super(0);
        this.owner = locationSubscriber;
    }

    @Override
    public Unit invoke() {
        this.owner.presenter.getViewState().closeSelf();
        return Unit.INSTANCE;
    }
}
