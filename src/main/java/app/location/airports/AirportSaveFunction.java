/*
 * Turns the filtered airport list into a Completable that records those airports for one location.
 * On subscription, AirportsMapBuilder copies the existing location-to-airports map and puts this
 * location's entry into it. AirportsTransformer then hands the new map to the preferences store.
 * The DTO and the location are fixed when the function is built, and the list arrives as the
 * argument.
 */
package app.location.airports;

import app.weather.dto.LocationsAirportsDto;
import weather.model.Airport;
import weather.model.Location2;

import java.util.List;
import java.util.Objects;

public final class AirportSaveFunction extends kotlin.jvm.internal.Lambda<io.reactivex.Completable> implements kotlin.jvm.functions.Function1<List<? extends Airport>, io.reactivex.Completable> {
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
    public io.reactivex.Completable invoke(List<? extends Airport> list) {
        AirportsRepository airportsRepository = this.repository;
        LocationsAirportsDto locationsAirportsDto = this.locationsAirportsDto;
        Location2 location2 = this.location;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
        Objects.requireNonNull(airportsRepository);
        AirportsMapBuilder airportsMapBuilder = new AirportsMapBuilder<>(airportsRepository, locationsAirportsDto, list, location2);
        // Single.fromCallable runs the builder only when the Completable is subscribed, and the
        // map is rebuilt from the DTO captured at construction, not from anything stored later.
        io.reactivex.Completable completable = new io.reactivex.internal.operators.single.SingleFromCallable<>(airportsMapBuilder).flatMapCompletable(new AirportsTransformer<>(airportsRepository));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(completable, "Single.fromCallable {\n  \u2026onsAirports(it)\n        }");
        return completable;
    }
}
