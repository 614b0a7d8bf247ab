package app.detail;

import o.Unit;
import o.p.b.Function1;
import o.p.c.Intrinsics;
import o.p.c.Lambda;

/**
 * Forwards the wallpaper loading flag to the view. A null Boolean would throw when unboxed.
 */
public final class WeatherBooleanHandler extends Lambda implements Function1<Boolean, Unit> {
    public final LoadWeatherSubscriber presenter;

    public WeatherBooleanHandler(LoadWeatherSubscriber subscriber) {
        super(1);
        this.presenter = subscriber;
    }

    @Override
    public Object invoke(Object it) {
        Boolean loading = (Boolean)it;
        WeatherView viewState = (WeatherView)this.presenter.parent.getViewState();
        Intrinsics.d(loading, "it");
        viewState.setLwpLoading(loading.booleanValue());
        return Unit.a;
    }
}
