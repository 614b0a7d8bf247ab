/*
 * On run, puts the captured Integer under the captured key in widgetBackgroundColor, a keyed
 * preference of WeatherPreferences; both values are fixed at construction.
 */
package app.data.settings;

import io.reactivex.functions.Action;

public final class StoreOptionalIntAction implements Action {
    public final String key;
    public final WeatherPreferences repository;
    public final Integer value;

    public StoreOptionalIntAction(WeatherPreferences preferences, String str, Integer num) {
        this.repository = preferences;
        this.key = str;
        this.value = num;
    }

    @Override
    public final void run() {
        this.repository.widgetBackgroundColor.put(this.key, this.value);
    }
}
