/*
 * Provider that creates a new UpdateLocationWithUnitsParams on each get call. It requests the
 * UpdateLocationInfoUseCase and then the WeatherUnitsCountryUseCase and passes them in that
 * constructor order. No instance is cached here.
 */
package app.location.update;

import app.weather.wallpaper.presentation.WeatherUnitsCountryUseCase;
import javax.inject.Provider;

public final class UpdateLocationWithUnitsParamsFactory implements Provider {
    public final Provider<UpdateLocationInfoUseCase> updateLocationInfoProvider;
    public final Provider<WeatherUnitsCountryUseCase> setDefaultUnitsProvider;

    public UpdateLocationWithUnitsParamsFactory(Provider<UpdateLocationInfoUseCase> updateLocationInfo, Provider<WeatherUnitsCountryUseCase> setDefaultUnits) {
        this.updateLocationInfoProvider = updateLocationInfo;
        this.setDefaultUnitsProvider = setDefaultUnits;
    }

    public Object get() {
        UpdateLocationInfoUseCase updateLocationInfoUseCase = this.updateLocationInfoProvider.get();
        WeatherUnitsCountryUseCase weatherUnitsCountryUseCase = this.setDefaultUnitsProvider.get();
        return new UpdateLocationWithUnitsParams(updateLocationInfoUseCase, weatherUnitsCountryUseCase);
    }
}
