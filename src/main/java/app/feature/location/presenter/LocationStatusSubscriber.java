/*
 * Configures an ObserverCallbacks stream of Permission values: each value goes to
 * LocationStateObserver, which toggles the permission-request prompt, and any error goes to the
 * shared ErrorLogger, which only reports it and leaves the prompt as it last was.
 */
package app.feature.location.presenter;

import app.flow.ObserverCallbacks;
import app.permission.Permission;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationStatusSubscriber extends Lambda<Unit> implements Function1<ObserverCallbacks<Permission>, Unit> {
    public final LocationPresenter presenter;

    public LocationStatusSubscriber(LocationPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(ObserverCallbacks<Permission> callbacks) {
        Intrinsics.checkNotNullParameter(callbacks, "$receiver");
        callbacks.setOnNext(new LocationStateObserver(this));
        callbacks.setOnError(ErrorLogger.INSTANCE);
        return Unit.INSTANCE;
    }
}
