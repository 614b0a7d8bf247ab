/*
 * Callback that mirrors a loading flag onto the weather view. Each Boolean is passed to
 * setLwpLoading on the view state of the presenter held by the given LoadWeatherSubscriber, and
 * that view state is cast to WeatherView. A null flag fails the Kotlin check before unboxing.
 */
package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeatherBooleanHandler extends Lambda implements Function1 {
    public final LoadWeatherSubscriber presenter;

    public WeatherBooleanHandler(LoadWeatherSubscriber subscriber) {
        super(1);
        this.presenter = subscriber;
    }

    @Override
    public Object invoke(Object it) {
        Boolean loading = (Boolean)it;
        WeatherView viewState = (WeatherView)this.presenter.presenter.getViewState();
        Intrinsics.checkNotNullExpressionValue(loading, "it");
        viewState.setLwpLoading(loading.booleanValue());
        return Unit.INSTANCE;
    }
}
