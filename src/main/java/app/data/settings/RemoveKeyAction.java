/*
 * A deferred write: run stores the captured string in the owner's activeSceneId preference, so the
 * value is set only when run is invoked.
 */
package app.data.settings;

public final class RemoveKeyAction implements io.reactivex.functions.Action {
    public final WeatherPreferences owner;
    public final String value;

    public RemoveKeyAction(WeatherPreferences weatherPreferences, String str) {
        this.owner = weatherPreferences;
        this.value = str;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        this.owner.activeSceneId.set(this.value);
    }
}
