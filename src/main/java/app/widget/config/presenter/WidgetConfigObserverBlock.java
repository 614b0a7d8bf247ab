/*
 * Sets up the subscriber callbacks for the presenter's widget config stream: each emitted pair
 * goes to a LocationSummaryAction and each error goes to ErrorLoggingAction. subscribeBy calls
 * invoke with the callbacks object that needs filling in.
 */
package app.widget.config.presenter;

import app.flow.ObserverCallbacks;
import app.scene.model.WidgetConfig;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import weather.model.Location2;

public final class WidgetConfigObserverBlock extends Lambda<Unit> implements Function1<ObserverCallbacks<Pair<? extends WidgetConfig, ? extends Location2>>, Unit> {
    public WidgetConfigObserverBlock(WidgetConfigPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(ObserverCallbacks<Pair<? extends WidgetConfig, ? extends Location2>> receiver) {
        // The action receives this block and reaches the presenter through the field below.
        receiver.setOnNext(new LocationSummaryAction(this));
        receiver.setOnError(ErrorLoggingAction.INSTANCE);
        return Unit.INSTANCE;
    }

    public final WidgetConfigPresenter presenter;

}
