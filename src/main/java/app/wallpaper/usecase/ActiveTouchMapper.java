package app.wallpaper.usecase;

import app.touch.RenderMode;
import app.touch.TouchEvent;

public final class ActiveTouchMapper<T, R> implements m.a.c0.k_2 {
    public final CustomTouchesUseCase touches;

    public ActiveTouchMapper(CustomTouchesUseCase touches) {
        this.touches = touches;
    }

    @Override // m.a.c0.k_2
    public Object apply(Object obj) {
        // When active, FRAGMENT touches are used; otherwise LWP touches are used. Both branches
        // supply the same UP event at (0, 0).
        Boolean isActive = (Boolean) obj;
        o.p.c.j_2.e(isActive, "isActive");
        if (isActive.booleanValue()) {
            return this.touches.customTouchesRepository.touchesFor(RenderMode.FRAGMENT).z(new TouchEvent(0.0f, 0.0f, TouchEvent.TouchType.UP));
        }
        return this.touches.customTouchesRepository.touchesFor(RenderMode.LWP).z(new TouchEvent(0.0f, 0.0f, TouchEvent.TouchType.UP));
    }
}
