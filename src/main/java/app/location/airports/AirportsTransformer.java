/*
 * Used by AirportSaveFunction after AirportsMapBuilder: it takes the rebuilt LocationsAirportsDto
 * and returns the preferences store's saveUnits result as the Completable that flatMapCompletable
 * expects.
 */
package app.location.airports;

import app.weather.dto.LocationsAirportsDto;

public final class AirportsTransformer<T, R> implements io.reactivex.functions.Function {
    public final AirportsRepository repository;

    public AirportsTransformer(AirportsRepository airportsRepository) {
        this.repository = airportsRepository;
    }

    @Override
    public Object apply(Object obj) {
        LocationsAirportsDto locationsAirportsDto2 = (LocationsAirportsDto) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationsAirportsDto2, "it");
        return this.repository.preferencesDataStore.saveUnits(locationsAirportsDto2);
    }
}
