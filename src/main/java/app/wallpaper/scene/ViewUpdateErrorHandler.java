/*
 * Error callback for the environment-response stream that ViewUpdateSubscriber installs; the
 * throwable is passed to the presenter's logError and Unit is returned, so it is only logged.
 */
package app.wallpaper.scene;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewUpdateErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final ViewUpdateSubscriber subscriber;

    @Override
    public Unit invoke(Throwable error) {
        subscriber.presenter.logError(error);
        return Unit.INSTANCE;
    }

    public ViewUpdateErrorHandler(ViewUpdateSubscriber subscriber) {
        super(1);
        this.subscriber = subscriber;
    }
}
