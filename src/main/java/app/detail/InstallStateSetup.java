/*
 * Receiver lambda that configures an ObserverCallbacks for InstallState values. onNext goes to
 * InstallStateHandler and onError goes to InstallStateErrorHandler; both are built with this
 * object, so they reach the same ScenesPresenter through its presenter field. A null receiver
 * throws before any callback is set.
 */
package app.detail;

import app.flow.ObserverCallbacks;
import com.google.android.play.core.install.InstallState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InstallStateSetup extends Lambda<Unit> implements Function1<ObserverCallbacks<InstallState>, Unit> {

    public final ScenesPresenter presenter;

    public InstallStateSetup(ScenesPresenter scenesPresenter) {
        super(1);
        this.presenter = scenesPresenter;
    }

    @Override
    public Unit invoke(ObserverCallbacks<InstallState> observerCallbacks) {
        Intrinsics.checkParameterIsNotNull(observerCallbacks, "$receiver");
        observerCallbacks.setOnNext(new InstallStateHandler(this));
        observerCallbacks.setOnError(new InstallStateErrorHandler(this));
        return Unit.INSTANCE;
    }
}
