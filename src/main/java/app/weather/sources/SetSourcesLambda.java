/*
 * Pushes a loaded WeatherSourcesVo to the owner presenter's view state through setSources. The
 * view state is fetched first, then a null value throws before anything reaches the view.
 */
package app.weather.sources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetSourcesLambda extends Lambda<Unit> implements Function1<WeatherSourcesVo, Unit> {
    public final WeatherSourcePresenter owner;

    public SetSourcesLambda(WeatherSourcePresenter presenterOwner) {
        super(1);
        this.owner = presenterOwner;
    }

    @Override
    public Unit invoke(WeatherSourcesVo weatherSourcesVo) {
        WeatherSourcesView viewState = (WeatherSourcesView) this.owner.getViewState();
        Intrinsics.checkNotNullExpressionValue(weatherSourcesVo, "it");
        viewState.setSources(weatherSourcesVo);
        return Unit.INSTANCE;
    }
}
