/*
 * Sets up the callbacks of a SceneInfo observer: each scene info goes to WeatherUpdater, which
 * loads and swaps the presenter's scene when needed, and each error goes to WeatherErrorHandler
 * for logging.
 */
package app.wallpaper.scene;

import app.flow.ObserverCallbacks;
import e.a.b.a.environment.SceneInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WeatherSubscriber extends Lambda<Unit> implements Function1<ObserverCallbacks<SceneInfo>, Unit> {
    public final WallpaperPresenter presenter;

    @Override
    public Unit invoke(ObserverCallbacks<SceneInfo> callbacks) {
        callbacks.setOnNext(new WeatherUpdater(this));
        callbacks.setOnError(new WeatherErrorHandler(this));
        return Unit.INSTANCE;
    }

    public WeatherSubscriber(WallpaperPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
