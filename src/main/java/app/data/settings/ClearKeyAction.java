/*
 * A deferred write: run stores the captured string in the owner's darkSkyApiKey preference, so the
 * value is set only when run is invoked, not at construction.
 */
package app.data.settings;

public final class ClearKeyAction implements io.reactivex.functions.Action {
    public final WeatherPreferences owner;
    public final String value;

    public ClearKeyAction(WeatherPreferences weatherPreferences, String str) {
        this.owner = weatherPreferences;
        this.value = str;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        this.owner.darkSkyApiKey.set(this.value);
    }
}
