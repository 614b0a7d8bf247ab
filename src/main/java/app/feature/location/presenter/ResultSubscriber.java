/*
 * Configures an ObserverCallbacks stream of LocationVo lists: each emitted list goes to
 * LocationsLoadedAction and an error goes to SearchErrorAction, both given this object, whose
 * presenter field holds the presenter they work with.
 */
package app.feature.location.presenter;

import java.util.List;

import app.flow.ObserverCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultSubscriber extends Lambda<Unit> implements Function1<ObserverCallbacks<List<? extends LocationVo>>, Unit> {
    public final LocationPresenter presenter;

    public ResultSubscriber(LocationPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(ObserverCallbacks<List<? extends LocationVo>> callbacks) {
        Intrinsics.checkNotNullParameter(callbacks, "$receiver");
        callbacks.setOnNext(new LocationsLoadedAction(this));
        callbacks.setOnError(new SearchErrorAction(this));
        return Unit.INSTANCE;
    }
}
