package app.detail;

import o.Unit;
import o.p.b.Function1;
import o.p.c.Intrinsics;
import o.p.c.Lambda;

/**
 * Routes a failed completable to the presenter, which shows the error to the user.
 */
public final class DetailErrorHandler extends Lambda implements Function1<Throwable, Unit> {
    public final ViewStateInitializer loggingHandler;

    public DetailErrorHandler(ViewStateInitializer initializer) {
        super(1);
        this.loggingHandler = initializer;
    }

    @Override
    public Object invoke(Object it) {
        Throwable error = (Throwable)it;
        Intrinsics.e(error, "it");
        ScenesPresenter.showError(this.loggingHandler.presenter, error);
        return Unit.a;
    }
}
