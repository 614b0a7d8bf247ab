/*
 * Turns each signed speed value into a RewindSpeed, made of a magnitude and a forward flag, and
 * stores it in the module's rewind speed provider.
 */
package app.wallpaper.scene;

import app.widget.WidgetModule;
import e.a.b.a.environment.RewindSpeed;
import app.scene.provider.RewindSpeedProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpeedUpdater extends Lambda<Unit> implements Function1<Float, Unit> {
    public final SpeedSubscriber subscriber;

    @Override
    public Unit invoke(Float speedValue) {
        WallpaperPresenter presenter = subscriber.presenter;
        WidgetModule providers = presenter.module;
        float floatValue = speedValue;
        // Negative values rewind backwards
        RewindSpeed speed = new RewindSpeed(Math.abs(floatValue), floatValue >= 0);
        RewindSpeedProvider rewindSpeedProvider = providers.widgetRepository;
        // The write is made under the provider's lock so it is ordered against other code that
        // takes the same lock around speed.
        synchronized (rewindSpeedProvider.lock) {
            rewindSpeedProvider.speed = speed;
        }
        return Unit.INSTANCE;
    }

    public SpeedUpdater(SpeedSubscriber subscriber) {
        super(1);
        this.subscriber = subscriber;
    }
}
