/*
 * Error callback for the scene-info stream that WeatherSubscriber installs; the throwable is
 * passed to the presenter's logError and Unit is returned, so it is only logged.
 */
package app.wallpaper.scene;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WeatherErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final WeatherSubscriber subscriber;

    @Override
    public Unit invoke(Throwable error) {
        subscriber.presenter.logError(error);
        return Unit.INSTANCE;
    }

    public WeatherErrorHandler(WeatherSubscriber subscriber) {
        super(1);
        this.subscriber = subscriber;
    }
}
