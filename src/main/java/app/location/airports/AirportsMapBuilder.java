/*
 * Builds a new LocationsAirportsDto in which one location's entry is replaced by the given
 * airports in DTO form, while every other location keeps its entry. It is the callable behind
 * AirportSaveFunction, and AirportsTransformer saves its result.
 */
package app.location.airports;

import app.detail.CollectionUtils;
import app.weather.dto.AirportDto;
import app.weather.dto.GeoCoordinatesDto;
import app.weather.dto.LocationsAirportsDto;
import weather.model.Airport;
import weather.model.Location2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class AirportsMapBuilder<V> implements Callable {
    public final LocationsAirportsDto locationsAirportsDto;
    public final List airports;
    public final Location2 location;
    public final AirportsRepository repository;

    public AirportsMapBuilder(AirportsRepository airportsRepository, LocationsAirportsDto locationsAirportsDto, List list, Location2 location2) {
        this.repository = airportsRepository;
        this.locationsAirportsDto = locationsAirportsDto;
        this.airports = list;
        this.location = location2;
    }

    @Override
    public Object call() {
        // toMutableMap makes a copy, so the map inside the DTO passed in is not changed.
        Map map = kotlin.collections.MapsKt.toMutableMap(this.locationsAirportsDto.getLocationsAirports());
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(this.airports, 10));
        for (Airport airport : (Iterable<Airport>) this.airports) {
            Objects.requireNonNull(this.repository.airportDtoMapper);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(airport, "airport");
            // Each airport keeps only its icaoCode and its latitude and longitude, boxed as Float.
            arrayList.add(new AirportDto(airport.icaoCode, new GeoCoordinatesDto(Float.valueOf(airport.geoCoordinates.lat), Float.valueOf(airport.geoCoordinates.lng))));
        }
        // put replaces any earlier list stored under the same id. An empty airport list stores an
        // empty list under the id rather than removing the key.
        map.put(this.location.id, arrayList);
        return new LocationsAirportsDto(map);
    }
}
