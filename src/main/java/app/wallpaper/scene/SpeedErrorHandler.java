/*
 * Error callback for the speed stream that SpeedSubscriber installs; the throwable is passed to
 * the presenter's logError and Unit is returned, so it does not propagate.
 */
package app.wallpaper.scene;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpeedErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final SpeedSubscriber subscriber;

    @Override
    public Unit invoke(Throwable error) {
        subscriber.presenter.logError(error);
        return Unit.INSTANCE;
    }

    public SpeedErrorHandler(SpeedSubscriber subscriber) {
        super(1);
        this.subscriber = subscriber;
    }
}
