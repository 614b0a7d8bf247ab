/*
 * Turns one touch and its render mode into a deferred Completable that hands both to the shared
 * TouchEventRouter on that router's scheduler. Nothing is routed until the Completable is
 * subscribed, because the wrapped action runs only on subscription.
 */
package app.wallpaper.usecase;

import app.scene.data.TouchAction;
import app.scene.data.TouchEventRouter;
import app.touch.RenderMode;
import app.touch.TouchEvent;
import java.util.Objects;

public final class CustomTouchesUseCase {
    /**
     * ActiveTouchMapper also reads this router directly to get per-mode touch streams.
     */
    public final TouchEventRouter customTouchesRepository;
    public final DetailIsActiveUseCase detailIsActiveUseCase;

    public CustomTouchesUseCase(TouchEventRouter customTouchesRepository, DetailIsActiveUseCase detailIsActiveUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customTouchesRepository, "customTouchesRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailIsActiveUseCase, "detailIsActiveUseCase");
        this.customTouchesRepository = customTouchesRepository;
        this.detailIsActiveUseCase = detailIsActiveUseCase;
    }

    public final io.reactivex.Completable touch(TouchEvent touchEvent, RenderMode touchPlace) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(touchEvent, "touchEvent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(touchPlace, "touchPlace");
        TouchEventRouter touchEventRouter = this.customTouchesRepository;
        Objects.requireNonNull(touchEventRouter);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(touchEvent, "touchEvent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(touchPlace, "touchPlace");
        // TouchAction captures the router, the mode and the event, so the values are fixed when
        // touch() is called, not when the action runs.
        TouchAction touchAction = new TouchAction(touchEventRouter, touchPlace, touchEvent);
        // subscribeOn moves the action onto the router's scheduler, so the subscribing thread does
        // no routing work. Each subscription runs the action again.
        io.reactivex.Completable completable = new io.reactivex.internal.operators.completable.CompletableFromAction(touchAction).subscribeOn(touchEventRouter.scheduler);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026scribeOn(workerScheduler)");
        return completable;
    }
}
