/*
 * Hands each Throwable it receives to logError on the presenter of its BinderHost owner and
 * returns Unit.
 */
package app.ui.handler;

import app.wallpaper.scene.WallpaperPresenter;

public final class UseCaseErrorHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final BinderHost owner;

    public UseCaseErrorHandler(BinderHost tutorialBinder) {
        super(1);
        this.owner = tutorialBinder;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(Throwable th) {
        // A null throwable fails at this check, so nothing is passed to logError.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        WallpaperPresenter presenter = this.owner.presenter;
        // reading the static field initializes PreviewPresenter
        int initTrigger = PreviewPresenter.initTrigger;
        presenter.logError(th);
        return kotlin.Unit.INSTANCE;
    }
}
