/*
 * Error callback for the completable that CurrentWeatherSubscriber wires up; the throwable is
 * passed to the presenter's logError and Unit is returned, so the error stops here instead of
 * propagating.
 */
package app.wallpaper.scene;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CurrentWeatherErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final CurrentWeatherSubscriber subscriber;

    @Override
    public Unit invoke(Throwable error) {
        subscriber.presenter.logError(error);
        return Unit.INSTANCE;
    }

    public CurrentWeatherErrorHandler(CurrentWeatherSubscriber subscriber) {
        super(1);
        this.subscriber = subscriber;
    }
}
