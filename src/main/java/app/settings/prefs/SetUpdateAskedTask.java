/*
 * RxJava Action that, each time it runs, writes the timestamp captured at construction into the
 * updateAsked long store of the given UpdatePrefs.
 */
package app.settings.prefs;

import io.reactivex.functions.Action;

public final class SetUpdateAskedTask implements Action {

    public final UpdatePrefs prefs;

    public final long timestamp;

    public SetUpdateAskedTask(UpdatePrefs prefs, long timestamp) {
        this.prefs = prefs;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        prefs.updateAsked.set(timestamp);
    }
}
