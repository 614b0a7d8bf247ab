/*
 * Completion callback built by ResultSubscriber: when invoked with no arguments, it reaches the
 * presenter through its parent and calls successAndClose on that presenter's view state.
 */
package app.weather.sources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseOnSuccessLambda extends Lambda<Unit> implements Function0<Unit> {
    public final ResultSubscriber parent;

    public CloseOnSuccessLambda(ResultSubscriber resultSubscriber) {
        super(0);
        this.parent = resultSubscriber;
    }

    @Override
    public Unit invoke() {
        ((WeatherSourcesView) this.parent.presenter.getViewState()).successAndClose();
        return Unit.INSTANCE;
    }
}
