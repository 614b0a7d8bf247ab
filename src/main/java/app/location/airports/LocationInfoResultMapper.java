package app.location.airports;

import app.weather.dto.LocationInfoDto;

import m.a.c0.Function;
import o.p.c.Intrinsics;

/**
 * Maps each emitted LocationInfoDto to whatever preferencesDataStore.saveLocations returns for it.
 */
public final class LocationInfoResultMapper<T, R> implements Function {
    public final LocationComponents components;

    public LocationInfoResultMapper(LocationComponents components) {
        this.components = components;
    }

    @Override
    public Object apply(Object obj) {
        LocationInfoDto locationInfoDto = (LocationInfoDto) obj;
        Intrinsics.e(locationInfoDto, "it");
        return this.components.preferencesDataStore.saveLocations(locationInfoDto);
    }
}
