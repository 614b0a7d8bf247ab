/*
 * On run, stores the captured string, held in the field named key, in the weatherUnitsTemperature
 * preference of WeatherPreferences.
 */
package app.data.settings;

import io.reactivex.functions.Action;

public final class StoreStringAction implements Action {
    public final String key;
    public final WeatherPreferences repository;

    public StoreStringAction(WeatherPreferences preferences, String str) {
        this.repository = preferences;
        this.key = str;
    }

    @Override
    public final void run() {
        this.repository.weatherUnitsTemperature.set(this.key);
    }
}
