/*
 * Rx Function that takes a LocationInfoDto, persists it through the preferences store and returns
 * whatever saveLocations returns.
 */
package app.location.airports;

import app.weather.dto.LocationInfoDto;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LocationInfoResultMapper<T, R> implements Function {
    public final LocationComponents components;

    public LocationInfoResultMapper(LocationComponents components) {
        this.components = components;
    }

    @Override
    public Object apply(Object obj) {
        // The cast throws ClassCastException for any other input type.
        LocationInfoDto locationInfoDto = (LocationInfoDto) obj;
        Intrinsics.checkNotNullParameter(locationInfoDto, "it");
        return this.components.preferencesDataStore.saveLocations(locationInfoDto);
    }
}
