/*
 * Sets up the callbacks of an LwpConfig observer: each new config goes to ConfigUpdater, which
 * stores it in the module's config provider, and each error goes to ConfigErrorHandler, which logs
 * it through the presenter.
 */
package app.wallpaper.scene;

import app.flow.ObserverCallbacks;
import app.wallpaper.core.engine.environment.config.LwpConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigSubscriber extends Lambda<Unit> implements Function1<ObserverCallbacks<LwpConfig>, Unit> {
    public final WallpaperPresenter presenter;

    @Override
    public Unit invoke(ObserverCallbacks<LwpConfig> callbacks) {
        callbacks.setOnNext(new ConfigUpdater(this));
        callbacks.setOnError(new ConfigErrorHandler(this));
        return Unit.INSTANCE;
    }

    public ConfigSubscriber(WallpaperPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
