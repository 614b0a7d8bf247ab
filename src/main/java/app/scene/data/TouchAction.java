/*
 * Rx Action that pushes a single touch event into the TouchEventRouter subject chosen by the
 * render mode.
 */
package app.scene.data;

import app.touch.RenderMode;
import app.touch.TouchEvent;
import io.reactivex.functions.Action;

public final class TouchAction implements Action {
    public final TouchEventRouter router;
    public final RenderMode touchPlace;
    public final TouchEvent touchEvent;

    @Override
    public final void run() {
        // Ordinal 0 goes to the fragment subject and ordinal 1 to the lwp subject, matching
        // touchesFor in TouchEventRouter; any other ordinal drops the event.
        int ordinal = this.touchPlace.ordinal();
        if (ordinal == 0) {
            this.router.fragmentTouchesSubject.onNext(this.touchEvent);
        } else if (ordinal == 1) {
            this.router.lwpTouchesSubject.onNext(this.touchEvent);
        }
    }

    public TouchAction(TouchEventRouter touchEventRouter, RenderMode renderMode, TouchEvent touchEvent) {
        this.router = touchEventRouter;
        this.touchPlace = renderMode;
        this.touchEvent = touchEvent;
    }
}
