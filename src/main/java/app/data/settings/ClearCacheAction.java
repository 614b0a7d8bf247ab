/*
 * An RxJava Action that, when run, writes the string captured at construction into the owner's
 * weatherUnitsSpeed preference; nothing is written before run is called.
 */
package app.data.settings;

public final class ClearCacheAction implements io.reactivex.functions.Action {
    public final WeatherPreferences owner;
    public final String value;

    public ClearCacheAction(WeatherPreferences weatherPreferences, String str) {
        this.owner = weatherPreferences;
        this.value = str;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        this.owner.weatherUnitsSpeed.set(this.value);
    }
}
