/*
 * Receiver lambda that wires the ObserverCallbacks for the (AppUpdateInfo, Boolean) update stream.
 * Each pair goes to LwpClickHandler, which may show the soft-update dialog, and errors go to
 * ErrorReporter, which reports them and calls onUpdateFailed. Both handlers reach the
 * ScenesPresenter through this object's presenter field.
 */
package app.detail;

import app.flow.ObserverCallbacks;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotifyUpdateAskedSetup extends Lambda<Unit> implements Function1<ObserverCallbacks<Pair<? extends com.google.android.play.core.appupdate.AppUpdateInfo, ? extends Boolean>>, Unit> {

    public final ScenesPresenter presenter;

    public NotifyUpdateAskedSetup(ScenesPresenter scenesPresenter) {
        super(1);
        this.presenter = scenesPresenter;
    }

    @Override
    public Unit invoke(ObserverCallbacks<Pair<? extends com.google.android.play.core.appupdate.AppUpdateInfo, ? extends Boolean>> observerCallbacks) {
        Intrinsics.checkParameterIsNotNull(observerCallbacks, "$receiver");
        observerCallbacks.setOnNext(new LwpClickHandler(this));
        observerCallbacks.setOnError(new ErrorReporter(this));
        return Unit.INSTANCE;
    }
}
