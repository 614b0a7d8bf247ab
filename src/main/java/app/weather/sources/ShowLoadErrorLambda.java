/*
 * Error callback built around a presenter instead of a ResultSubscriber: it rejects a null
 * throwable and then forwards the error and its owner to the static
 * WeatherSourcePresenter.handleError, as LoadErrorLambda does.
 */
package app.weather.sources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadErrorLambda extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final WeatherSourcePresenter owner;

    public ShowLoadErrorLambda(WeatherSourcePresenter presenterOwner) {
        super(1);
        this.owner = presenterOwner;
    }

    @Override
    public Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        WeatherSourcePresenter.handleError(this.owner, it);
        return Unit.INSTANCE;
    }
}
