/*
 * Turns a response of airports grouped by location into the airports for one location, returned as
 * a Pair of an airport list and a DTO. Each AirportDto is converted inside a try block and wrapped
 * in an Exceptional that holds either an Airport or the error, and the whole list is then checked
 * at once. If the location has no entry, the list in the pair is null and the original DTO is
 * kept. If any airport fails, the list is null and the DTO is replaced by an empty one.
 */
package app.location.airports;

import app.detail.CollectionUtils;
import app.weather.dto.AirportDto;
import app.weather.dto.LocationsAirportsDto;
import weather.model.Airport;
import weather.model.GeoCoordinates;
import weather.model.Location2;

import java.util.ArrayList;
import java.util.List;

public final class LocationsMapper<T, R> implements io.reactivex.functions.Function {
    public final AirportsRepository mapper;
    public final Location2 source;

    public LocationsMapper(AirportsRepository mapper, Location2 source) {
        this.mapper = mapper;
        this.source = source;
    }

    @Override
    public Object apply(Object input) {
        LocationsAirportsDto locationsDto = (LocationsAirportsDto) input;
        // The lookup key is the source location's id. A missing key gives null and sends the
        // mapper down the no-airports branch below.
        List airportsDto = (List) locationsDto.getLocationsAirports().get(this.source.id);
        List<com.annimon.stream.Exceptional> airports;
        if (airportsDto != null) {
            airports = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(airportsDto, 10));
            for (AirportDto dto : (Iterable<AirportDto>) airportsDto) {
                com.annimon.stream.Exceptional airport;
                try {
                    // Every required field is checked before it is read. A missing ICAO code,
                    // coordinate object, latitude or longitude therefore becomes a caught
                    // exception instead of an unboxing failure when the floats are read below.
                    if (dto.getIcaoCode() == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (dto.getGeoCoordinates() == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (dto.getGeoCoordinates().getLat() == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (dto.getGeoCoordinates().getLng() == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    String name = dto.getIcaoCode();
                    float lat = dto.getGeoCoordinates().getLat();
                    float lon = dto.getGeoCoordinates().getLng();
                    GeoCoordinates coordinates = new GeoCoordinates(lat, lon);
                    airport = com.annimon.stream.Exceptional.of(() -> new Airport(name, coordinates));
                } catch (Throwable error) {
                    airport = com.annimon.stream.Exceptional.of(error);
                }
                airports.add(airport);
            }
        } else {
            airports = null;
        }

        kotlin.Pair result;
        if (airports == null) {
            result = new kotlin.Pair<>(null, locationsDto);
        } else {
            // A single airport that failed to map discards the whole list
            boolean anyFailed = false;
            for (com.annimon.stream.Exceptional airport : airports) {
                if (!airport.isPresent()) {
                    anyFailed = true;
                    break;
                }
            }

            if (anyFailed) {
                // The replacement DTO carries an empty map, so downstream code sees no locations
                // at all instead of a partial list.
                LocationsAirportsDto emptyDto = new LocationsAirportsDto(kotlin.collections.MapsKt.emptyMap());
                result = new kotlin.Pair<>(null, emptyDto);
            } else {
                List<Airport> values = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(airports, 10));
                for (com.annimon.stream.Exceptional airport : airports) {
                    values.add((Airport) airport.get());
                }
                result = new kotlin.Pair<>(values, locationsDto);
            }
        }

        return result;
    }
}
