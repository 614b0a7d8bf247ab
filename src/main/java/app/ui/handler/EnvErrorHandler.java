/*
 * Hands each Throwable it receives to the presenter of its BinderHost owner via logError, then
 * returns Unit.
 */
package app.ui.handler;

import app.wallpaper.scene.WallpaperPresenter;

public final class EnvErrorHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final BinderHost owner;

    public EnvErrorHandler(BinderHost envBinder) {
        super(1);
        this.owner = envBinder;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(Throwable th) {
        // A null throwable fails at this check, so logError is never reached with null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        WallpaperPresenter presenter = this.owner.presenter;
        // reading the static field initializes PreviewPresenter
        int initTrigger = PreviewPresenter.initTrigger;
        presenter.logError(th);
        return kotlin.Unit.INSTANCE;
    }
}
