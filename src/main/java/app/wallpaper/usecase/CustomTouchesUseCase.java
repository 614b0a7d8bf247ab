package app.wallpaper.usecase;

import app.scene.data.TouchAction;
import app.scene.data.TouchEventRouter;
import app.touch.RenderMode;
import app.touch.TouchEvent;
import java.util.Objects;

/**
 * Routes custom touch events per render mode. touch() reads only the router; detailIsActiveUseCase
 * is held for other callers.
 */
public final class CustomTouchesUseCase {
    public final TouchEventRouter customTouchesRepository;
    public final DetailIsActiveUseCase detailIsActiveUseCase;

    public CustomTouchesUseCase(TouchEventRouter customTouchesRepository, DetailIsActiveUseCase detailIsActiveUseCase) {
        o.p.c.j_2.e(customTouchesRepository, "customTouchesRepository");
        o.p.c.j_2.e(detailIsActiveUseCase, "detailIsActiveUseCase");
        this.customTouchesRepository = customTouchesRepository;
        this.detailIsActiveUseCase = detailIsActiveUseCase;
    }

    /**
     * Builds a TouchAction bound to this router, place and event, and ties it to the router's
     * workerScheduler rather than the caller's thread.
     */
    public final m.a.b touch(TouchEvent touchEvent, RenderMode touchPlace) {
        o.p.c.j_2.e(touchEvent, "touchEvent");
        o.p.c.j_2.e(touchPlace, "touchPlace");
        TouchEventRouter touchEventRouter = this.customTouchesRepository;
        Objects.requireNonNull(touchEventRouter);
        o.p.c.j_2.e(touchEvent, "touchEvent");
        o.p.c.j_2.e(touchPlace, "touchPlace");
        TouchAction touchAction = new TouchAction(touchEventRouter, touchPlace, touchEvent);
        m.a.b completable = new m.a.d0.e.a.g(touchAction).l(touchEventRouter.workerScheduler);
        o.p.c.j_2.d(completable, "Completable.fromAction {\u2026scribeOn(workerScheduler)");
        return completable;
    }
}
