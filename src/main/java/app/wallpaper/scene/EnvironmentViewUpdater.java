/*
 * Applies each environment response to the animator held by the module's environment provider. A
 * response flagged for animation restarts the transition from the state currently held toward the
 * new environment, over the response's duration; otherwise only the target is replaced. Both paths
 * hold the provider's lock, so other code that takes that lock sees the animator fields change
 * together.
 */
package app.wallpaper.scene;

import app.widget.WidgetModule;
import e.a.b.a.environment.EnvironmentState;
import app.scene.animation.KeyframeAnimator;
import app.scene.provider.EnvironmentProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnvironmentViewUpdater extends Lambda<Unit> implements Function1<EnvironmentFormatter.EnvironmentResponse, Unit> {
    public final ViewUpdateSubscriber subscriber;

    @Override
    public Unit invoke(EnvironmentFormatter.EnvironmentResponse response) {
        if (response.withAnimation) {
            WallpaperPresenter scene = subscriber.presenter;
            WidgetModule providers = scene.module;
            EnvironmentState environment = response.environmentVo;
            float duration = response.animationDurationSec;
            EnvironmentProvider environmentProvider = providers.weatherCache;
            // Start an animated transition from the currently shown state
            synchronized (environmentProvider.lock) {
                KeyframeAnimator animator = environmentProvider.postEffectsHandler;
                animator.isAnimating = true;
                animator.elapsed = 0.0F;
                animator.duration = duration;
                // Start copies the animator's current state, so the transition begins from it
                // rather than from the previous start, with elapsed reset to zero.
                animator.start = animator.current;
                animator.end = environment;
            }
        } else {
            WallpaperPresenter scene = subscriber.presenter;
            WidgetModule providers = scene.module;
            EnvironmentState environment = response.environmentVo;
            EnvironmentProvider environmentProvider = providers.weatherCache;
            synchronized (environmentProvider.lock) {
                KeyframeAnimator animator = environmentProvider.postEffectsHandler;
                // isAnimating, elapsed, duration and start are left untouched here; only the
                // target changes.
                animator.end = environment;
            }
        }
        return Unit.INSTANCE;
    }

    public EnvironmentViewUpdater(ViewUpdateSubscriber subscriber) {
        super(1);
        this.subscriber = subscriber;
    }
}
