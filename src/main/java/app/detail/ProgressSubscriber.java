package app.detail;

import app.flow.ObserverCallbacks;
import o.Unit;
import o.p.b.Function1;
import o.p.c.Intrinsics;
import o.p.c.Lambda;

/**
 * Sets up the Boolean stream. Values enable or disable the wallpaper button through
 * ProgressHandler. Errors are only reported through the shared ErrorLogger and do not touch the
 * view.
 */
public final class ProgressSubscriber extends Lambda implements Function1<ObserverCallbacks<Boolean>, Unit> {
    public final ScenesPresenter presenter;

    public ProgressSubscriber(ScenesPresenter scenesPresenter) {
        super(1);
        this.presenter = scenesPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        ObserverCallbacks<Boolean> observerCallbacks = (ObserverCallbacks) obj;
        Intrinsics.checkParameterIsNotNull(observerCallbacks, "$receiver");
        observerCallbacks.setOnNext(new ProgressHandler(this));
        observerCallbacks.setOnError(ErrorLogger.INSTANCE);
        return Unit.INSTANCE;
    }
}
