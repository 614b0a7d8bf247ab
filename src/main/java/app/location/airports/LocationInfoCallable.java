/*
 * Converts a LocationInfo model into a LocationInfoDto when called. It copies the three scalar
 * fields and rebuilds the location map entry by entry as LocationDto values. All work happens
 * inside call, so the conversion runs on whatever thread executes the Callable. The
 * LocationComponents reference is used here only to require that its DTO mapper is non-null.
 */
package app.location.airports;

import app.detail.CollectionUtils;
import app.weather.dto.GeoCoordinatesDto;
import app.weather.dto.LocationDto;
import app.weather.dto.LocationInfoDto;
import app.weather.mapper.LocationInfoDtoMapper;
import weather.model.Location2;
import weather.model.LocationInfo;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class LocationInfoCallable<V> implements Callable<LocationInfoDto> {
    public final LocationComponents components;
    public final LocationInfo locationInfo;

    public LocationInfoCallable(LocationComponents components, LocationInfo locationInfo) {
        this.components = components;
        this.locationInfo = locationInfo;
    }

    @Override
    public LocationInfoDto call() {
        LocationInfoDtoMapper locationInfoDtoMapper = this.components.locationInfoDtoMapper;
        LocationInfo locationInfo = this.locationInfo;
        Objects.requireNonNull(locationInfoDtoMapper);
        Intrinsics.checkNotNullParameter(locationInfo, "locationInfo");
        String userLocationId = locationInfo.userLocationId;
        String currentLocationId = locationInfo.currentLocationId;
        Boolean currentUserLocationActive = locationInfo.isCurrentUserLocationActive;
        Map<String, Location2> locations = locationInfo.locations;
        // The map is sized up front from the source count and is a LinkedHashMap, so the output
        // keeps the source map's keys and iteration order.
        int capacity = CollectionUtils.mapCapacity(locations.size());
        Map<String, LocationDto> map = new LinkedHashMap<>(capacity);
        Iterator<Map.Entry<String, Location2>> iterator = locations.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Location2> next = iterator.next();
            Map.Entry<String, Location2> entry = next;
            Location2 location = entry.getValue();
            String key = next.getKey();
            Location2 value = entry.getValue();
            String id = value.id;
            // Coordinates are copied into a new GeoCoordinatesDto. A location whose geoCoordinates
            // is null throws NullPointerException here and aborts the whole conversion.
            GeoCoordinatesDto geoCoordinatesDto = new GeoCoordinatesDto(value.geoCoordinates.lat, value.geoCoordinates.lng);
            Long created = value.created;
            map.put(key, new LocationDto(id, geoCoordinatesDto, location.name, created, value.fullName, value.countryCode, value.favorite));
        }
        return new LocationInfoDto(userLocationId, currentLocationId, currentUserLocationActive, map);
    }
}
