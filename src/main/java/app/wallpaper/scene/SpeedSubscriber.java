/*
 * Sets up the callbacks of a Float speed observer: each value goes to SpeedUpdater, which stores
 * it as the module's rewind speed, and each error goes to SpeedErrorHandler for logging.
 */
package app.wallpaper.scene;

import app.flow.ObserverCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpeedSubscriber extends Lambda<Unit> implements Function1<ObserverCallbacks<Float>, Unit> {
    public final WallpaperPresenter presenter;

    @Override
    public Unit invoke(ObserverCallbacks<Float> callbacks) {
        callbacks.setOnNext(new SpeedUpdater(this));
        callbacks.setOnError(new SpeedErrorHandler(this));
        return Unit.INSTANCE;
    }

    public SpeedSubscriber(WallpaperPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
