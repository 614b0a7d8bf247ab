/*
 * Maps a Boolean to a stream of touch events from the router held by the given use case. True
 * selects the FRAGMENT render mode and false selects LWP.
 */
package app.wallpaper.usecase;

import app.touch.RenderMode;
import app.touch.TouchEvent;

public final class ActiveTouchMapper<T, R> implements io.reactivex.functions.Function {
    public final CustomTouchesUseCase touches;

    public ActiveTouchMapper(CustomTouchesUseCase touches) {
        this.touches = touches;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        Boolean isActive = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isActive, "isActive");
        if (isActive.booleanValue()) {
            // startWith makes either stream emit an UP touch at 0,0 before any event from the
            // router.
            return this.touches.customTouchesRepository.touchesFor(RenderMode.FRAGMENT).startWith(new TouchEvent(0.0f, 0.0f, TouchEvent.TouchType.UP));
        }
        return this.touches.customTouchesRepository.touchesFor(RenderMode.LWP).startWith(new TouchEvent(0.0f, 0.0f, TouchEvent.TouchType.UP));
    }
}
