/*
 * On run, writes the captured string into the weatherSource preference of the given
 * WeatherPreferences; the value is fixed when the action is built.
 */
package app.data.settings;

import io.reactivex.functions.Action;

public final class StoreKeyAction implements Action {
    public final String key;
    public final WeatherPreferences repository;

    public StoreKeyAction(WeatherPreferences preferences, String str) {
        this.repository = preferences;
        this.key = str;
    }

    @Override
    public final void run() {
        this.repository.weatherSource.set(this.key);
    }
}
