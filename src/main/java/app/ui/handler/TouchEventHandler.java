/*
 * Records each incoming TouchEvent as the latest one in the TouchTracker of the presenter's
 * module, overwriting the previous event rather than queuing it.
 */
package app.ui.handler;

import app.touch.TouchEvent;
import app.touch.TouchTracker;
import app.wallpaper.scene.WallpaperPresenter;
import app.widget.WidgetModule;

import java.util.Objects;

public final class TouchEventHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<TouchEvent, kotlin.Unit> {
    public final TouchEventBinder owner;

    public TouchEventHandler(TouchEventBinder touchEventBinder) {
        super(1);
        this.owner = touchEventBinder;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(TouchEvent touchEvent) {
        WallpaperPresenter presenter = this.owner.handler;
        // reading the static field initializes PreviewPresenter
        int initTrigger = PreviewPresenter.initTrigger;
        WidgetModule module = presenter.module;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(touchEvent, "it");
        // A null module or tracker throws NullPointerException here instead of failing later
        // inside the lock.
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(touchEvent, "touchEvent");
        TouchTracker touchTracker = module.locationCache;
        Objects.requireNonNull(touchTracker);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(touchEvent, "touchEvent");
        // The write happens under the tracker's lock, so code that reads lastTouchEvent under the
        // same lock sees the newest event.
        synchronized (touchTracker.lock) {
            touchTracker.lastTouchEvent = touchEvent;
        }
        return kotlin.Unit.INSTANCE;
    }
}
