/*
 * Sets up the callbacks of an observer of environment responses: each response goes to
 * EnvironmentViewUpdater, which feeds it into the scene animator, and each error goes to
 * ViewUpdateErrorHandler, which logs it through the presenter.
 */
package app.wallpaper.scene;

import app.flow.ObserverCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewUpdateSubscriber extends Lambda<Unit> implements Function1<ObserverCallbacks<EnvironmentFormatter.EnvironmentResponse>, Unit> {
    public final WallpaperPresenter presenter;

    @Override
    public Unit invoke(ObserverCallbacks<EnvironmentFormatter.EnvironmentResponse> callbacks) {
        callbacks.setOnNext(new EnvironmentViewUpdater(this));
        callbacks.setOnError(new ViewUpdateErrorHandler(this));
        return Unit.INSTANCE;
    }

    public ViewUpdateSubscriber(WallpaperPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
