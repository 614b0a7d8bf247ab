package app.location.airports;

import app.rx.extensions.ExtensionsKt;
import app.weather.dto.LocationsAirportsDto;
import weather.model.Location2;

import java.util.List;
import java.util.Objects;

/**
 * Works out the nearby airports for one location. The input's first element is read as a List and
 * its second as a LocationsAirportsDto.
 */
public final class NearbyAirportsFunction<T, R> implements m.a.c0.k_2 {
    public final AirportsRepository repository;
    public final Location2 location;

    public NearbyAirportsFunction(AirportsRepository airportsRepository, Location2 location2) {
        this.repository = airportsRepository;
        this.location = location2;
    }

    @Override
    public Object apply(Object obj) {
        o.e_2 pair = (o.e_2) obj;
        o.p.c.j_2.e(pair, "<name for destructuring parameter 0>");
        List list = (List) pair.e;
        LocationsAirportsDto locationsAirportsDto = (LocationsAirportsDto) pair.f;
        if (list != null) {
            // Airports are already known: pick the nearest ones from them.
            AirportsRepository airportsRepository = this.repository;
            Location2 location2 = this.location;
            Objects.requireNonNull(airportsRepository);
            NearestAirportsCallable nearestAirportsCallable = new NearestAirportsCallable<>(list, location2);
            m.a.v single = new m.a.d0.e.e.j_2<>(nearestAirportsCallable);
            o.p.c.j_2.d(single, "Single.fromCallable {\n  \u2026      .toList()\n        }");
            return single;
        }
        // With no list, airports in range are loaded, saved under this location and then mapped.
        // The chain is bound to the repository's workerScheduler.
        AirportsRepository airportsRepository2 = this.repository;
        Location2 location22 = this.location;
        o.p.c.j_2.d(locationsAirportsDto, "locationsDto");
        Objects.requireNonNull(airportsRepository2);
        // The LocationsAirportsDto is used only on this branch, and AirportSaveFunction rebuilds
        // it.
        AirportCacheLoader airportCacheLoader = new AirportCacheLoader<>(airportsRepository2, location22);
        m.a.d0.e.e.j_2 airportsSingle = new m.a.d0.e.e.j_2<>(airportCacheLoader);
        o.p.c.j_2.d(airportsSingle, "Single.fromCallable {\n  \u2026AVE_M }\n                }");
        m.a.v subscribed = ExtensionsKt.executeCompletable(airportsSingle, new AirportSaveFunction(airportsRepository2, locationsAirportsDto, location22)).o(airportsRepository2.workerScheduler);
        o.p.c.j_2.d(subscribed, "Single.fromCallable {\n  \u2026scribeOn(workerScheduler)");
        // The saved airports go through SunMoonListMapper, with ErrorLogger attached to the same
        // chain.
        m.a.v result = subscribed.g(new SunMoonListMapper<>(this)).e(ErrorLogger.INSTANCE).m(o.l.i_2.e_4);
        o.p.c.j_2.d(result, "loadAirportForLocation(l\u2026orReturnItem(emptyList())");
        return result;
    }
}
