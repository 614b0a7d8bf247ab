/*
 * On run, puts the captured string value under the captured key in the widgetForecastType keyed
 * preference of WeatherPreferences; both are fixed at construction.
 */
package app.data.settings;

import io.reactivex.functions.Action;

public final class StoreStringPairAction implements Action {
    public final String key;
    public final WeatherPreferences repository;
    public final String value;

    public StoreStringPairAction(WeatherPreferences preferences, String str, String str2) {
        this.repository = preferences;
        this.key = str;
        this.value = str2;
    }

    @Override
    public final void run() {
        this.repository.widgetForecastType.put(this.key, this.value);
    }
}
