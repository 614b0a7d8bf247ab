/*
 * DetailPresenter passes this to subscribeBy on the stream that pairs the current weather
 * summaries with the display units. It runs on the callbacks holder of that subscription.
 */
package app.detail;

import weather.model.WeatherSummary;
import app.weather.model.units.WeatherDisplayUnits;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.flow.ObserverCallbacks;

/**
 * Wires the stream of weather summaries plus display units. Values go to SummaryListUpdater
 * and errors to ErrorMessageHandler. Completion has no handler.
 */
public final class DetailStateSubscriber extends Lambda<Unit> implements Function1<ObserverCallbacks<Pair<? extends List<? extends WeatherSummary>, ? extends WeatherDisplayUnits>>, Unit> {

    /**
     * Both handlers reach the presenter through this field, because each is handed this object
     * rather than the presenter.
     */
    public final DetailPresenter detailPresenter;

    public DetailStateSubscriber(DetailPresenter detailPresenter) {
        super(1);
        this.detailPresenter = detailPresenter;
    }

    @Override
    public Unit invoke(ObserverCallbacks<Pair<? extends List<? extends WeatherSummary>, ? extends WeatherDisplayUnits>> callbacks) {
        Intrinsics.checkNotNullParameter(callbacks, "$receiver");
        // The value handler receives the whole summaries-and-units pair; there is no per-item
        // filtering at this point.
        callbacks.setOnNext(new SummaryListUpdater(this));
        callbacks.setOnError(new ErrorMessageHandler(this));
        return Unit.INSTANCE;
    }
}
