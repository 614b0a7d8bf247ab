/*
 * Configures Boolean observer callbacks: onNext goes to ToggleStateHandler and onError to
 * ToggleErrorHandler, each given this binder so it can reach the presenter.
 */
package app.ui.handler;

import app.flow.ObserverCallbacks;

public final class ToggleBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ObserverCallbacks<Boolean>, kotlin.Unit> {
    public final PreviewPresenter handler;

    public ToggleBinder(PreviewPresenter previewPresenter) {
        super(1);
        this.handler = previewPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(ObserverCallbacks<Boolean> observerCallbacks) {
        // A null receiver throws here, before either callback is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observerCallbacks, "$receiver");
        observerCallbacks.setOnNext(new ToggleStateHandler(this));
        observerCallbacks.setOnError(new ToggleErrorHandler(this));
        return kotlin.Unit.INSTANCE;
    }
}
