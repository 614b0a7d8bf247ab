/*
 * Handles errors from the touch-event callbacks that TouchEventBinder installs, passing each one
 * to that binder's PreviewPresenter through logError.
 */
package app.ui.handler;

import app.wallpaper.scene.WallpaperPresenter;

public final class ServiceErrorHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final TouchEventBinder owner;

    public ServiceErrorHandler(TouchEventBinder touchEventBinder) {
        super(1);
        this.owner = touchEventBinder;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        // The binder's handler is a PreviewPresenter, used here through its WallpaperPresenter
        // type to reach logError.
        WallpaperPresenter presenter = this.owner.handler;
        // reading the static field initializes PreviewPresenter
        int initTrigger = PreviewPresenter.initTrigger;
        presenter.logError(th);
        return kotlin.Unit.INSTANCE;
    }
}
