/*
 * Receives a Throwable for a BinderHost owner and hands it to that owner's presenter through
 * logError, returning Unit.
 */
package app.ui.handler;

import app.wallpaper.scene.WallpaperPresenter;

public final class BinderErrorHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final BinderHost owner;

    public BinderErrorHandler(BinderHost binderHost) {
        super(1);
        this.owner = binderHost;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(Throwable th) {
        // A null throwable throws here with a message naming it, before anything reaches logError.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        WallpaperPresenter presenter = this.owner.presenter;
        // reading the static field initializes PreviewPresenter
        int initTrigger = PreviewPresenter.initTrigger;
        presenter.logError(th);
        return kotlin.Unit.INSTANCE;
    }
}
