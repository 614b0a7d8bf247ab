package app.detail;

import o.Unit;
import o.p.b.Function1;
import o.p.c.Intrinsics;
import o.p.c.Lambda;

/**
 * Error callback for ResultSubscriber's stream. It passes every throwable to
 * DetailPresenter.handleError with the subscriber's presenter.
 */
public final class PresenterErrorHandler extends Lambda implements Function1<Throwable, Unit> {
    public final ResultSubscriber presenterHolder;

    public PresenterErrorHandler(ResultSubscriber resultSubscriber) {
        super(1);
        this.presenterHolder = resultSubscriber;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkParameterIsNotNull(th, "it");
        DetailPresenter.handleError(this.presenterHolder.presenter, th);
        return Unit.INSTANCE;
    }
}
