/*
 * Subscription block for a stream of pairs of an optional EnvironmentTimePoint and
 * WeatherDisplayUnits, bound to one DetailPresenter. It sets onNext to a DetailViewModelBuilder
 * and onError to a PresenterErrorHandler, each built around this object, so both reach the
 * presenter through its presenter field at call time.
 */
package app.detail;

import app.flow.ObserverCallbacks;
import weather.model.EnvironmentTimePoint;
import app.weather.model.units.WeatherDisplayUnits;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultSubscriber extends Lambda implements Function1 {
    public final DetailPresenter presenter;

    public ResultSubscriber(DetailPresenter detailPresenter) {
        super(1);
        this.presenter = detailPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        ObserverCallbacks<Pair<? extends com.annimon.stream.Optional<EnvironmentTimePoint>, ? extends WeatherDisplayUnits>> observerCallbacks = (ObserverCallbacks) obj;
        Intrinsics.checkParameterIsNotNull(observerCallbacks, "$receiver");
        observerCallbacks.setOnNext(new DetailViewModelBuilder(this));
        observerCallbacks.setOnError(new PresenterErrorHandler(this));
        return Unit.INSTANCE;
    }
}
