/*
 * Rx Action that, when run, pushes the stored ProgressState into the holder's subject so
 * subscribers see the new state. The field named location holds that state.
 */
package app.location.airports;

import e.a.b.a.environment.ProgressState;

import io.reactivex.functions.Action;

public final class LocationUpdateAction implements Action {
    public final LocationStateHolder stateHolder;
    public final ProgressState location;

    public LocationUpdateAction(LocationStateHolder locationStateHolder, ProgressState progressState) {
        this.stateHolder = locationStateHolder;
        this.location = progressState;
    }

    @Override
    public final void run() {
        this.stateHolder.stateSubject.onNext(this.location);
    }
}
