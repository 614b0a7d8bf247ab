/*
 * Provider that builds a new UpdateLocationWithUnitsHolder on each get call. It requests the
 * update use case first and the units use case second, which is the holder constructor's argument
 * order even though the holder declares its fields the other way round. A null from either
 * provider fails the holder's checks.
 */
package app.location.update;

import app.weather.wallpaper.presentation.WeatherUnitsCountryUseCase;
import javax.inject.Provider;

public final class UpdateLocationWithUnitsHolderFactory implements Provider {
    public final Provider<UpdateLocationInfoUseCase> updateLocationInfoUseCaseProvider;
    public final Provider<WeatherUnitsCountryUseCase> setDefaultUnitsUseCaseProvider;

    public UpdateLocationWithUnitsHolderFactory(Provider<UpdateLocationInfoUseCase> updateLocationInfoUseCase, Provider<WeatherUnitsCountryUseCase> setDefaultUnitsUseCase) {
        this.updateLocationInfoUseCaseProvider = updateLocationInfoUseCase;
        this.setDefaultUnitsUseCaseProvider = setDefaultUnitsUseCase;
    }

    public Object get() {
        UpdateLocationInfoUseCase updateLocationInfoUseCase = this.updateLocationInfoUseCaseProvider.get();
        WeatherUnitsCountryUseCase weatherUnitsCountryUseCase = this.setDefaultUnitsUseCaseProvider.get();
        return new UpdateLocationWithUnitsHolder(updateLocationInfoUseCase, weatherUnitsCountryUseCase);
    }
}
