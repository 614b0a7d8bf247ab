package app.detail;

import app.flow.CompletableCallbacks;

import o.Unit;
import o.p.b.Function1;
import o.p.c.Intrinsics;
import o.p.c.Lambda;

/**
 * Sets only the error callback; the presenter does nothing extra on completion.
 */
public final class ViewStateInitializer extends Lambda implements Function1<CompletableCallbacks, Unit> {
    public final ScenesPresenter presenter;

    public ViewStateInitializer(ScenesPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object it) {
        CompletableCallbacks callbacks = (CompletableCallbacks)it;
        Intrinsics.e(callbacks, "$receiver");
        callbacks.setOnError(new DetailErrorHandler(this));
        return Unit.a;
    }
}
