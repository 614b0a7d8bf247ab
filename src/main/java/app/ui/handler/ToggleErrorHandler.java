/*
 * Passes errors from the toggle callbacks that ToggleBinder installs to logError on the binder's
 * PreviewPresenter.
 */
package app.ui.handler;

import app.wallpaper.scene.WallpaperPresenter;

public final class ToggleErrorHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final ToggleBinder owner;

    public ToggleErrorHandler(ToggleBinder toggleBinder) {
        super(1);
        this.owner = toggleBinder;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        // owner.handler is the PreviewPresenter the binder was built with, used through its
        // WallpaperPresenter type.
        WallpaperPresenter presenter = this.owner.handler;
        // reading the static field initializes PreviewPresenter
        int initTrigger = PreviewPresenter.initTrigger;
        presenter.logError(th);
        return kotlin.Unit.INSTANCE;
    }
}
