/*
 * Carries the same two dependencies as UpdateLocationWithUnitsHolder, both null-checked.
 * SelectNearestLocationAction calls updateLocations through updateLocationInfoUseCase and does not
 * read setDefaultUnitsUseCase.
 */
package app.location.update;

import app.weather.wallpaper.presentation.WeatherUnitsCountryUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateLocationWithUnitsParams {
    public final WeatherUnitsCountryUseCase setDefaultUnitsUseCase;
    public final UpdateLocationInfoUseCase updateLocationInfoUseCase;

    public UpdateLocationWithUnitsParams(UpdateLocationInfoUseCase updateLocationInfoUseCase2, WeatherUnitsCountryUseCase setDefaultUnitsUseCase2) {
        Intrinsics.checkNotNullParameter(updateLocationInfoUseCase2, "updateLocationInfoUseCase");
        Intrinsics.checkNotNullParameter(setDefaultUnitsUseCase2, "setDefaultUnitsUseCase");
        this.updateLocationInfoUseCase = updateLocationInfoUseCase2;
        this.setDefaultUnitsUseCase = setDefaultUnitsUseCase2;
    }
}
