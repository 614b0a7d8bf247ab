/*
 * An Action whose run stores the captured LocationTimeZonesDto in the owner's locationTimeZones
 * preference; the value is fixed at construction and written only when run is called.
 */
package app.data.settings;

import app.weather.dto.LocationTimeZonesDto;

public final class MapperAction implements io.reactivex.functions.Action {
    public final LocationTimeZonesDto value;
    public final WeatherPreferences owner;

    public MapperAction(WeatherPreferences weatherPreferences, LocationTimeZonesDto locationTimeZonesDto) {
        this.owner = weatherPreferences;
        this.value = locationTimeZonesDto;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        this.owner.locationTimeZones.set(this.value);
    }
}
