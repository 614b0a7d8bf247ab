package app.location.airports;

import app.weather.dto.LocationsAirportsDto;

/**
 * Last step of the save chain: it writes the rebuilt locations-to-airports data to the preferences
 * store.
 */
public final class AirportsTransformer<T, R> implements m.a.c0.k_2 {
    public final AirportsRepository repository;

    public AirportsTransformer(AirportsRepository airportsRepository) {
        this.repository = airportsRepository;
    }

    @Override
    public Object apply(Object obj) {
        LocationsAirportsDto locationsAirportsDto2 = (LocationsAirportsDto) obj;
        o.p.c.j_2.e(locationsAirportsDto2, "it");
        return this.repository.preferencesDataStore.saveLocationsAirports(locationsAirportsDto2);
    }
}
