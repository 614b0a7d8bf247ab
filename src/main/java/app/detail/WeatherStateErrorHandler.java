/*
 * Error callback for the weather-state stream wired by WeatherStateSetup. It passes the throwable
 * and the setup's detail presenter to DetailPresenter.handleError; a null throwable throws first.
 */
package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeatherStateErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final WeatherStateSetup setup;

    public WeatherStateErrorHandler(WeatherStateSetup weatherStateSetup) {
        super(1);
        this.setup = weatherStateSetup;
    }

    @Override
    public Unit invoke(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "it");
        DetailPresenter.handleError(this.setup.presenter, th);
        return Unit.INSTANCE;
    }
}
