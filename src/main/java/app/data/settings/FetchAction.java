/*
 * An Action whose run stores the captured LocationsAirportsDto in the owner's locationsAirports
 * preference; the value is fixed at construction and written only when run is called.
 */
package app.data.settings;

import app.weather.dto.LocationsAirportsDto;

public final class FetchAction implements io.reactivex.functions.Action {
    public final LocationsAirportsDto value;
    public final WeatherPreferences owner;

    public FetchAction(WeatherPreferences weatherPreferences, LocationsAirportsDto locationsAirportsDto) {
        this.owner = weatherPreferences;
        this.value = locationsAirportsDto;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        this.owner.locationsAirports.set(this.value);
    }
}
