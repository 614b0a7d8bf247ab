/*
 * Sets up callbacks for a completable current-weather operation: only an error handler is
 * installed, so completion is ignored and a failure goes through CurrentWeatherErrorHandler to the
 * presenter's log.
 */
package app.wallpaper.scene;

import app.flow.CompletableCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CurrentWeatherSubscriber extends Lambda<Unit> implements Function1<CompletableCallbacks, Unit> {
    public final WallpaperPresenter presenter;

    @Override
    public Unit invoke(CompletableCallbacks callbacks) {
        callbacks.setOnError(new CurrentWeatherErrorHandler(this));
        return Unit.INSTANCE;
    }

    public CurrentWeatherSubscriber(WallpaperPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
