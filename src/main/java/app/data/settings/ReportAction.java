/*
 * An Action whose run stores the captured LocationInfoDto in the owner's locationInfo preference;
 * the value is fixed at construction and written only when run is called.
 */
package app.data.settings;

import app.weather.dto.LocationInfoDto;

public final class ReportAction implements io.reactivex.functions.Action {
    public final WeatherPreferences owner;
    public final LocationInfoDto value;

    public ReportAction(WeatherPreferences weatherPreferences, LocationInfoDto locationInfoDto) {
        this.owner = weatherPreferences;
        this.value = locationInfoDto;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        this.owner.locationInfo.set(this.value);
    }
}
