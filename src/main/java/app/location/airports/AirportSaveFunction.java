package app.location.airports;

import app.weather.dto.LocationsAirportsDto;
import weather.model.Airport;
import weather.model.Location2;

import java.util.List;
import java.util.Objects;

/**
 * Takes the nearby airports and returns the work that records them under this location. It then
 * stores the updated locations-to-airports data in preferences.
 */
public final class AirportSaveFunction extends o.p.c.k_2 implements o.p.b.l_2<List<? extends Airport>, m.a.b> {
    public final LocationsAirportsDto locationsAirportsDto;
    public final Location2 location;
    public final AirportsRepository repository;

    public AirportSaveFunction(AirportsRepository airportsRepository, LocationsAirportsDto locationsAirportsDto, Location2 location2) {
        super(1);
        this.repository = airportsRepository;
        this.locationsAirportsDto = locationsAirportsDto;
        this.location = location2;
    }

    @Override
    public m.a.b invoke(List<? extends Airport> list) {
        AirportsRepository airportsRepository = this.repository;
        LocationsAirportsDto locationsAirportsDto = this.locationsAirportsDto;
        Location2 location2 = this.location;
        o.p.c.j_2.d(list, "it");
        Objects.requireNonNull(airportsRepository);
        // AirportsMapBuilder.call() builds the updated map, and AirportsTransformer then writes
        // the result to the preferences store.
        AirportsMapBuilder airportsMapBuilder = new AirportsMapBuilder<>(airportsRepository, locationsAirportsDto, list, location2);
        m.a.b completable = new m.a.d0.e.e.j_2<>(airportsMapBuilder).h(new AirportsTransformer<>(airportsRepository));
        o.p.c.j_2.d(completable, "Single.fromCallable {\n  \u2026onsAirports(it)\n        }");
        return completable;
    }
}
