/*
 * Completion callback set by ErrorAwareSubscriber: it takes no argument, reaches the presenter
 * through that subscriber and asks the presenter's view state to close the screen via closeSelf.
 */
package app.feature.location.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewStateRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final ErrorAwareSubscriber owner;

    public ViewStateRefreshAction(ErrorAwareSubscriber errorAwareSubscriber) {
        super(0);
        this.owner = errorAwareSubscriber;
    }

    @Override
    public Unit invoke() {
        this.owner.presenter.getViewState().closeSelf();
        return Unit.INSTANCE;
    }
}
