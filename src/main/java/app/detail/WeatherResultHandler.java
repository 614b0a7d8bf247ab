/*
 * Configures the subscribeBy callbacks for a LocationInfo stream of DetailPresenter. Each next
 * value goes to a LocationInfoHandler and each error to a PresenterErrorHandler4, and both are
 * given this object. Every invocation creates new handler instances.
 */
package app.detail;

import app.flow.ObserverCallbacks;
import weather.model.LocationInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeatherResultHandler extends Lambda implements Function1 {
    public final DetailPresenter presenter;

    public WeatherResultHandler(DetailPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object it) {
        ObserverCallbacks<LocationInfo> $this$subscribeBy = (ObserverCallbacks<LocationInfo>)it;
        Intrinsics.checkNotNullParameter($this$subscribeBy, "$receiver");
        $this$subscribeBy.setOnNext(new LocationInfoHandler(this));
        $this$subscribeBy.setOnError(new PresenterErrorHandler4(this));
        return Unit.INSTANCE;
    }
}
