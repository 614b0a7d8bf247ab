/*
 * Passes each Throwable it gets to logError on the presenter of its BinderHost owner, after a null
 * check on the throwable.
 */
package app.ui.handler;

import app.wallpaper.scene.WallpaperPresenter;

public final class SessionErrorHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final BinderHost owner;

    public SessionErrorHandler(BinderHost sessionBinder) {
        super(1);
        this.owner = sessionBinder;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(Throwable th) {
        // A null throwable throws here, before any logging.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        WallpaperPresenter presenter = this.owner.presenter;
        // reading the static field initializes PreviewPresenter
        int initTrigger = PreviewPresenter.initTrigger;
        presenter.logError(th);
        return kotlin.Unit.INSTANCE;
    }
}
