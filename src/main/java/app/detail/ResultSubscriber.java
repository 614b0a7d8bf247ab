package app.detail;

import app.flow.ObserverCallbacks;
import weather.model.EnvironmentTimePoint;
import app.weather.model.units.WeatherDisplayUnits;
import o.Pair;
import o.Unit;
import o.p.b.Function1;
import o.p.c.Intrinsics;
import o.p.c.Lambda;

/**
 * Sets up callbacks for the stream of pairs whose second part is WeatherDisplayUnits. Each value
 * goes to DetailViewModelBuilder. Each error goes to PresenterErrorHandler, which calls
 * DetailPresenter.handleError.
 */
public final class ResultSubscriber extends Lambda implements Function1<ObserverCallbacks<Pair<? extends e.c.a.b<EnvironmentTimePoint>, ? extends WeatherDisplayUnits>>, Unit> {
    public final DetailPresenter presenter;

    public ResultSubscriber(DetailPresenter detailPresenter) {
        super(1);
        this.presenter = detailPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        ObserverCallbacks<Pair<? extends e.c.a.b<EnvironmentTimePoint>, ? extends WeatherDisplayUnits>> observerCallbacks = (ObserverCallbacks) obj;
        Intrinsics.checkParameterIsNotNull(observerCallbacks, "$receiver");
        observerCallbacks.setOnNext(new DetailViewModelBuilder(this));
        observerCallbacks.setOnError(new PresenterErrorHandler(this));
        return Unit.INSTANCE;
    }
}
