/*
 * Bundles an UpdateLocationInfoUseCase with a WeatherUnitsCountryUseCase, and both are checked
 * non-null at construction. UpdateLocationInfoAction reaches updateLocations through this holder
 * and does not read the units use case.
 */
package app.location.update;

import app.weather.wallpaper.presentation.WeatherUnitsCountryUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateLocationWithUnitsHolder {
    public final WeatherUnitsCountryUseCase setDefaultUnitsUseCase;
    public final UpdateLocationInfoUseCase updateLocationInfoUseCase;

    public UpdateLocationWithUnitsHolder(UpdateLocationInfoUseCase updateLocationInfoUseCase2, WeatherUnitsCountryUseCase setDefaultUnitsUseCase2) {
        Intrinsics.checkNotNullParameter(updateLocationInfoUseCase2, "updateLocationInfoUseCase");
        Intrinsics.checkNotNullParameter(setDefaultUnitsUseCase2, "setDefaultUnitsUseCase");
        this.updateLocationInfoUseCase = updateLocationInfoUseCase2;
        this.setDefaultUnitsUseCase = setDefaultUnitsUseCase2;
    }
}
