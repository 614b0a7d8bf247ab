/*
 * Converts a LocationInfoDto into a LocationInfo, as an Rx Function. The scalar fields are copied,
 * with defaults filled in for missing flags. Each location DTO is then validated and turned into a
 * Location2. A DTO that lacks a required field becomes a failed Exceptional and is dropped, so one
 * bad entry does not fail the whole conversion. The remaining locations are keyed again by their
 * own id.
 */
package app.location.airports;

import app.detail.CollectionUtils;
import app.rx.extensions.ExtensionsKt;
import app.weather.dto.LocationDto;
import app.weather.dto.LocationInfoDto;
import weather.model.GeoCoordinates;
import weather.model.Location2;
import weather.model.LocationInfo;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public final class LocationDtoMapper<T, R> implements io.reactivex.functions.Function {
    public final LocationComponents components;

    public LocationDtoMapper(LocationComponents locationComponents) {
        this.components = locationComponents;
    }

    @Override
    public Object apply(Object obj) {
        LocationInfoDto locationInfoDto2 = (LocationInfoDto) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationInfoDto2, "it");
        Objects.requireNonNull(this.components.locationInfoMapper);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationInfoDto2, "dto");
        String userLocationId = locationInfoDto2.getUserLocationId();
        String currentLocationId = locationInfoDto2.getCurrentLocationId();
        Boolean currentUserLocationActive = locationInfoDto2.getCurrentUserLocationActive();
        // A missing active flag counts as true: null gives true, and an explicit false stays
        // false.
        boolean active = currentUserLocationActive != null ? currentUserLocationActive.booleanValue() : true;
        Map<String, LocationDto> locations = locationInfoDto2.getLocations();
        Map locationsById;
        if (locations != null) {
            ArrayList<Location2> arrayList = new ArrayList<>();
            // Entries are processed in the map's iteration order. The map key is not used; only
            // the id inside each DTO matters.
            for (Map.Entry<String, LocationDto> entry : locations.entrySet()) {
                String key = entry.getKey();
                LocationDto locationDto = entry.getValue();
                com.annimon.stream.Exceptional locationExceptional;
                // The checks run in this order, so the first missing value among id, coordinates,
                // latitude, longitude, created time, name and full name throws. The country code
                // and the favorite flag are optional.
                try {
                    // Entries with missing required fields are skipped.
                    if (locationDto.getId() == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (locationDto.getGeoCoordinates() == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (locationDto.getGeoCoordinates().getLat() == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (locationDto.getGeoCoordinates().getLng() == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (locationDto.getCreated() == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (locationDto.getName() == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (locationDto.getFullName() == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    String id = locationDto.getId();
                    float latitude = locationDto.getGeoCoordinates().getLat();
                    float longitude = locationDto.getGeoCoordinates().getLng();
                    GeoCoordinates geoCoordinates = new GeoCoordinates(latitude, longitude);
                    long createdAt = locationDto.getCreated();
                    String name = locationDto.getName();
                    String timeZone = locationDto.getFullName();
                    // A missing country code becomes an empty string rather than null.
                    String address = locationDto.getCountryCode();
                    if (address == null) {
                        address = "";
                    }
                    Boolean userLocation = locationDto.getFavorite();
                    // A missing favorite flag counts as false.
                    boolean isUserLocation = userLocation != null ? userLocation.booleanValue() : false;
                    Location2 mapped = new Location2(id, geoCoordinates, createdAt, name, timeZone, address, isUserLocation);
                    locationExceptional = com.annimon.stream.Exceptional.of(() -> mapped);
                } catch (Throwable throwable) {
                    // Catching Throwable turns both the required-field checks and any other
                    // failure while building the location into a failed Exceptional, instead of
                    // letting an exception escape from apply.
                    locationExceptional = com.annimon.stream.Exceptional.of(throwable);
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locationExceptional, "locationExceptional");
                // When the unwrap gives a null result, that entry is left out of the list.
                Location2 location2 = (Location2) ExtensionsKt.unwrapWithConsumer$default(locationExceptional, null, 1);
                if (location2 != null) {
                    arrayList.add(location2);
                }
            }
            ArrayList<kotlin.Pair> pairs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
            for (Location2 location2 : arrayList) {
                String id = location2.id;
                pairs.add(new kotlin.Pair(id, location2));
            }
            // toMap keeps the last pair for a repeated key. If entries "a" and "b" both carry id
            // "x", only one location ends up under "x": the one that came later in iteration
            // order.
            locationsById = kotlin.collections.MapsKt.toMap((Iterable) pairs);
        } else {
            // A null locations map yields an empty map, so LocationInfo never receives null for
            // its locations here.
            locationsById = kotlin.collections.MapsKt.emptyMap();
        }
        // The user and current location ids are passed through unchanged, even when they are null
        // or do not match any mapped location.
        return new LocationInfo(userLocationId, currentLocationId, active, locationsById);
    }
}
