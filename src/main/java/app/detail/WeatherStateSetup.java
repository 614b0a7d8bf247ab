/*
 * Receiver lambda that wires the callbacks for the stream of (optional WeatherCollection,
 * WeatherDisplayUnits) pairs. Each pair goes to WeatherStateHandler, which sets the updated label
 * only when a collection is present. Errors go to WeatherStateErrorHandler and on to
 * DetailPresenter.handleError. Both handlers reach the detail presenter through this object, and a
 * null receiver throws before either is set.
 */
package app.detail;

import app.flow.ObserverCallbacks;
import weather.model.WeatherCollection;
import app.weather.model.units.WeatherDisplayUnits;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeatherStateSetup extends Lambda<Unit> implements Function1<ObserverCallbacks<Pair<? extends com.annimon.stream.Optional<WeatherCollection>, ? extends WeatherDisplayUnits>>, Unit> {

    public final DetailPresenter presenter;

    public WeatherStateSetup(DetailPresenter detailPresenter) {
        super(1);
        this.presenter = detailPresenter;
    }

    @Override
    public Unit invoke(ObserverCallbacks<Pair<? extends com.annimon.stream.Optional<WeatherCollection>, ? extends WeatherDisplayUnits>> observerCallbacks) {
        Intrinsics.checkParameterIsNotNull(observerCallbacks, "$receiver");
        observerCallbacks.setOnNext(new WeatherStateHandler(this));
        observerCallbacks.setOnError(new WeatherStateErrorHandler(this));
        return Unit.INSTANCE;
    }
}
