/*
 * Receiver lambda that wires Boolean callbacks for the detail presenter. Each value goes to a
 * WeatherBooleanHandler built with this object, and errors go to the shared WeatherErrorLogger
 * instance; a null receiver throws before either is set.
 */
package app.detail;

import app.flow.ObserverCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadWeatherSubscriber extends Lambda<Unit> implements Function1<ObserverCallbacks<Boolean>, Unit> {

    public final DetailPresenter presenter;

    public LoadWeatherSubscriber(DetailPresenter detailPresenter) {
        super(1);
        this.presenter = detailPresenter;
    }

    @Override
    public Unit invoke(ObserverCallbacks<Boolean> observerCallbacks) {
        Intrinsics.checkParameterIsNotNull(observerCallbacks, "$receiver");
        observerCallbacks.setOnNext(new WeatherBooleanHandler(this));
        observerCallbacks.setOnError(WeatherErrorLogger.INSTANCE);
        return Unit.INSTANCE;
    }
}
