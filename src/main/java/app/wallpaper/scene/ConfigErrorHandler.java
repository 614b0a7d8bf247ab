/*
 * Error callback for the config stream that ConfigSubscriber installs; it hands any throwable to
 * the presenter's logError and returns Unit, so the failure is logged instead of being rethrown.
 */
package app.wallpaper.scene;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final ConfigSubscriber subscriber;

    @Override
    public Unit invoke(Throwable error) {
        subscriber.presenter.logError(error);
        return Unit.INSTANCE;
    }

    public ConfigErrorHandler(ConfigSubscriber subscriber) {
        super(1);
        this.subscriber = subscriber;
    }
}
