package app.wallpaper.scene;

import engine.SceneProviders;
import engine.WallpaperScene;
import e.a.b.a.environment.EnvironmentState;
import app.scene.animation.KeyframeAnimator;
import app.scene.provider.EnvironmentProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Pushes each EnvironmentResponse into the environment animator.
 */
public final class EnvironmentViewUpdater extends Lambda implements Function1<EnvironmentFormatter.EnvironmentResponse, Unit> {
    public final ViewUpdateSubscriber subscriber;

    @Override
    public Unit invoke(EnvironmentFormatter.EnvironmentResponse response) {
        // A show type change restarts the animation over the response's duration. Otherwise only
        // the target is replaced, and a running animation keeps its progress.
        if (response.showTypeChanged) {
            WallpaperScene scene = subscriber.presenter;
            SceneProviders providers = scene.providers;
            EnvironmentState environment = response.environment;
            float duration = response.transitionDuration;
            EnvironmentProvider environmentProvider = providers.environmentProvider;
            // Start an animated transition from the currently shown state
            synchronized (environmentProvider.lock) {
                KeyframeAnimator animator = environmentProvider.animator;
                animator.animating = true;
                animator.progress = 0.0F;
                animator.duration = duration;
                // The start is snapshotted before the target changes, so the transition begins
                // from what is on screen.
                animator.start = animator.current;
                animator.target = environment;
            }
        } else {
            WallpaperScene scene = subscriber.presenter;
            SceneProviders providers = scene.providers;
            EnvironmentState environment = response.environment;
            EnvironmentProvider environmentProvider = providers.environmentProvider;
            // Written under the provider lock, the same lock that guards the full restart above.
            synchronized (environmentProvider.lock) {
                KeyframeAnimator animator = environmentProvider.animator;
                animator.target = environment;
            }
        }
        return Unit.INSTANCE;
    }

    public EnvironmentViewUpdater(ViewUpdateSubscriber subscriber) {
        super(1);
        this.subscriber = subscriber;
    }
}
