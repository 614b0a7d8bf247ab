/*
 * A deferred write: run stores the captured string in the owner's weatherUnitsPressure preference,
 * so the value is set only when run is invoked, not at construction.
 */
package app.data.settings;

public final class RemoveLocationAction implements io.reactivex.functions.Action {
    public final WeatherPreferences owner;
    public final String value;

    public RemoveLocationAction(WeatherPreferences weatherPreferences, String str) {
        this.owner = weatherPreferences;
        this.value = str;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        this.owner.weatherUnitsPressure.set(this.value);
    }
}
