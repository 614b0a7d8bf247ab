/*
 * When run, sets the additionalVolumeChanged preference of the given WeatherPreferences to true,
 * so the write can be chained as an Rx Action.
 */
package app.data.settings;

import io.reactivex.functions.Action;

public final class EnableFlagAction implements Action {
    public final WeatherPreferences repository;

    public EnableFlagAction(WeatherPreferences preferences) {
        this.repository = preferences;
    }

    @Override
    public final void run() {
        this.repository.additionalVolumeChanged.set(true);
    }
}
