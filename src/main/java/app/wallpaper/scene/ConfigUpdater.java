/*
 * Receives each LwpConfig delivered to the observer that ConfigSubscriber set up, and stores it as
 * the current config of the presenter module's settings store.
 */
package app.wallpaper.scene;

import app.widget.WidgetModule;
import app.wallpaper.core.engine.environment.config.LwpConfig;
import app.scene.provider.ConfigProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigUpdater extends Lambda<Unit> implements Function1<LwpConfig, Unit> {
    public final ConfigSubscriber subscriber;

    @Override
    public Unit invoke(LwpConfig config) {
        WallpaperPresenter scene = subscriber.presenter;
        WidgetModule providers = scene.module;
        ConfigProvider configProvider = providers.settingsStore;
        // Holding the provider's lock orders this write against any other code that takes the same
        // lock around config.
        synchronized (configProvider.lock) {
            configProvider.config = config;
        }
        return Unit.INSTANCE;
    }

    public ConfigUpdater(ConfigSubscriber subscriber) {
        super(1);
        this.subscriber = subscriber;
    }
}
