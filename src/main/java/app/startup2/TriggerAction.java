/*
 * Runs when the trigger pipeline completes, fails or is disposed, and disposes every Disposable
 * recorded in the trigger's channels.
 */
package app.startup2;

import io.reactivex.functions.Action;

public final class TriggerAction implements Action {
    public final UpdateTrigger trigger;

    public TriggerAction(UpdateTrigger updateTrigger) {
        this.trigger = updateTrigger;
    }

    @Override
    public final void run() {
        this.trigger.disposables.disposeAll();
    }
}
