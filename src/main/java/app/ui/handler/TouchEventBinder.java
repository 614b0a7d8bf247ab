/*
 * Wires TouchEvent observer callbacks: each event goes to a TouchEventHandler and each error to a
 * ServiceErrorHandler, both holding this binder to reach the presenter.
 */
package app.ui.handler;

import app.flow.ObserverCallbacks;
import app.touch.TouchEvent;

public final class TouchEventBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ObserverCallbacks<TouchEvent>, kotlin.Unit> {
    public final PreviewPresenter handler;

    public TouchEventBinder(PreviewPresenter previewPresenter) {
        super(1);
        this.handler = previewPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(ObserverCallbacks<TouchEvent> observerCallbacks) {
        // A null receiver throws before either callback is installed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observerCallbacks, "$receiver");
        observerCallbacks.setOnNext(new TouchEventHandler(this));
        observerCallbacks.setOnError(new ServiceErrorHandler(this));
        return kotlin.Unit.INSTANCE;
    }
}
