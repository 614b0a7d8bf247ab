/*
 * On run, stores the captured long in the trueTimeClockOffset preference of the given
 * WeatherPreferences; the value is fixed when the action is built.
 */
package app.data.settings;

import io.reactivex.functions.Action;

public final class StoreLongAction implements Action {
    public final WeatherPreferences repository;
    public final long value;

    public StoreLongAction(WeatherPreferences preferences, long j) {
        this.repository = preferences;
        this.value = j;
    }

    @Override
    public final void run() {
        this.repository.trueTimeClockOffset.set(this.value);
    }
}
