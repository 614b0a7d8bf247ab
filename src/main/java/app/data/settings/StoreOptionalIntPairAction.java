/*
 * On run, puts the captured Integer under the captured key in widgetFontColor, a keyed preference
 * of WeatherPreferences; both are fixed when the action is built.
 */
package app.data.settings;

import io.reactivex.functions.Action;

public final class StoreOptionalIntPairAction implements Action {
    public final String key;
    public final WeatherPreferences repository;
    public final Integer value;

    public StoreOptionalIntPairAction(WeatherPreferences preferences, String str, Integer num) {
        this.repository = preferences;
        this.key = str;
        this.value = num;
    }

    @Override
    public final void run() {
        this.repository.widgetFontColor.put(this.key, this.value);
    }
}
