package app.detail;

import o.Unit;
import o.p.b.Function1;
import o.p.c.Intrinsics;
import o.p.c.Lambda;

/**
 * Passes each Boolean from the progress stream to setWallpaperButtonEnabled on the scenes
 * presenter's view. A null value fails the check.
 */
public final class ProgressHandler extends Lambda implements Function1<Boolean, Unit> {
    public final ProgressSubscriber progressSubscriber;

    public ProgressHandler(ProgressSubscriber progressSubscriber) {
        super(1);
        this.progressSubscriber = progressSubscriber;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        DetailView detailView = this.progressSubscriber.presenter.getViewState();
        Intrinsics.checkExpressionValueIsNotNull(bool, "it");
        detailView.setWallpaperButtonEnabled(bool);
        return Unit.INSTANCE;
    }
}
