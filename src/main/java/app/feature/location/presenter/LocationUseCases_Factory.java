/*
 * Injection provider for LocationUseCases. It keeps one provider per use case and, on each get(),
 * asks every provider for a value and builds a fresh holder. The eight values are passed by
 * position in the constructor's exact order. Each provider type differs from the others, so
 * swapping two slots fails to compile rather than wiring in the wrong use case.
 */
package app.feature.location.presenter;

import app.location.PermissionsHolder;
import app.location.SetLocationFromGpsUseCase;
import app.location.update.FindLocationHolder;
import app.location.update.GetLocationInfoUseCase;
import app.location.update.UpdateLocationInfoHolder;
import app.location.update.UpdateLocationInfoWrapper;
import app.location.update.UpdateLocationWithUnitsHolder;
import e.a.b.a.widgetconfig.WidgetConfigUseCase;
import javax.inject.Provider;

public final class LocationUseCases_Factory implements Provider<LocationUseCases> {
  public final Provider<SetLocationFromGpsUseCase> updateGpsUseCaseProvider;

  public final Provider<PermissionsHolder> permissionsUseCaseProvider;

  public final Provider<FindLocationHolder> findLocationUseCaseProvider;

  public final Provider<GetLocationInfoUseCase> getLocationInfoUseCaseProvider;

  public final Provider<UpdateLocationWithUnitsHolder> setLocationUseCaseProvider;

  public final Provider<UpdateLocationInfoHolder> favoriteLocationUseCaseProvider;

  public final Provider<UpdateLocationInfoWrapper> removeLocationUseCaseProvider;

  public final Provider<WidgetConfigUseCase> widgetConfigUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is created before get().
   */
  public LocationUseCases_Factory(
      Provider<SetLocationFromGpsUseCase> updateGpsUseCaseProvider,
      Provider<PermissionsHolder> permissionsUseCaseProvider,
      Provider<FindLocationHolder> findLocationUseCaseProvider,
      Provider<GetLocationInfoUseCase> getLocationInfoUseCaseProvider,
      Provider<UpdateLocationWithUnitsHolder> setLocationUseCaseProvider,
      Provider<UpdateLocationInfoHolder> favoriteLocationUseCaseProvider,
      Provider<UpdateLocationInfoWrapper> removeLocationUseCaseProvider,
      Provider<WidgetConfigUseCase> widgetConfigUseCaseProvider) {
    this.updateGpsUseCaseProvider = updateGpsUseCaseProvider;
    this.permissionsUseCaseProvider = permissionsUseCaseProvider;
    this.findLocationUseCaseProvider = findLocationUseCaseProvider;
    this.getLocationInfoUseCaseProvider = getLocationInfoUseCaseProvider;
    this.setLocationUseCaseProvider = setLocationUseCaseProvider;
    this.favoriteLocationUseCaseProvider = favoriteLocationUseCaseProvider;
    this.removeLocationUseCaseProvider = removeLocationUseCaseProvider;
    this.widgetConfigUseCaseProvider = widgetConfigUseCaseProvider;
  }

  @Override
  public LocationUseCases get() {
    // Providers are queried here on every call, so dependencies are resolved each time get() runs
    // and an unscoped provider yields new instances each time.
    return new LocationUseCases(
        updateGpsUseCaseProvider.get(),
        permissionsUseCaseProvider.get(),
        findLocationUseCaseProvider.get(),
        getLocationInfoUseCaseProvider.get(),
        setLocationUseCaseProvider.get(),
        favoriteLocationUseCaseProvider.get(),
        removeLocationUseCaseProvider.get(),
        widgetConfigUseCaseProvider.get());
  }
}
