/*
 * Creates a new PrefsUseCases bundle on each get call by resolving its five providers in turn. A
 * provider of PrefsUseCases such as this one is what PrefsPresenterFactory takes as its use-case
 * source.
 */
package app.settings;

import app.scene.purchase.AndroidSceneInfoStreamUseCase;
import app.scene.purchase.PurchaseSceneInfoUseCase;
import app.wallpaper.usecase.EventsHandlerHolder;
import app.weather.wallpaper.presentation.MoonInfoSource;
import app.weather.wallpaper.presentation.WeatherCollectionSource;
import javax.inject.Provider;

public final class PrefsUseCasesFactory implements Provider {
  /**
   * Each provider feeds the PrefsUseCases field of the matching name without the Provider suffix;
   * the field order here differs from the constructor order.
   */
  public final Provider<AndroidSceneInfoStreamUseCase> getCurrentScenePurchaseSceneInfoUseCaseProvider;
  public final Provider<MoonInfoSource> getLwpConfigUseCaseProvider;
  public final Provider<PurchaseSceneInfoUseCase> getPurchaseSceneInfoUseCaseProvider;
  public final Provider<WeatherCollectionSource> manualEnvironmentUseCaseProvider;
  public final Provider<EventsHandlerHolder> updateUnitsUseCaseProvider;

  /**
   * Parameter order matches the PrefsUseCases constructor: scene stream, weather collection, moon
   * info, purchase list, events handler.
   */
  public PrefsUseCasesFactory(Provider<AndroidSceneInfoStreamUseCase> getCurrentScenePurchaseSceneInfoUseCaseProvider, Provider<WeatherCollectionSource> manualEnvironmentUseCaseProvider, Provider<MoonInfoSource> getLwpConfigUseCaseProvider, Provider<PurchaseSceneInfoUseCase> getPurchaseSceneInfoUseCaseProvider, Provider<EventsHandlerHolder> updateUnitsUseCaseProvider) {
    this.getCurrentScenePurchaseSceneInfoUseCaseProvider = getCurrentScenePurchaseSceneInfoUseCaseProvider;
    this.manualEnvironmentUseCaseProvider = manualEnvironmentUseCaseProvider;
    this.getLwpConfigUseCaseProvider = getLwpConfigUseCaseProvider;
    this.getPurchaseSceneInfoUseCaseProvider = getPurchaseSceneInfoUseCaseProvider;
    this.updateUnitsUseCaseProvider = updateUnitsUseCaseProvider;
  }

  @Override
  public Object get() {
    // Each dependency is resolved once per call, so whether two bundles share an instance depends
    // only on the providers; a null from a provider is rejected by the PrefsUseCases constructor
    // checks rather than here.
    AndroidSceneInfoStreamUseCase androidSceneInfoStreamUseCase = this.getCurrentScenePurchaseSceneInfoUseCaseProvider.get();
    WeatherCollectionSource weatherCollectionSource = this.manualEnvironmentUseCaseProvider.get();
    MoonInfoSource moonInfoSource = this.getLwpConfigUseCaseProvider.get();
    PurchaseSceneInfoUseCase purchaseSceneInfoUseCase = this.getPurchaseSceneInfoUseCaseProvider.get();
    EventsHandlerHolder eventsHandlerHolder = this.updateUnitsUseCaseProvider.get();
    return new PrefsUseCases(androidSceneInfoStreamUseCase, weatherCollectionSource, moonInfoSource, purchaseSceneInfoUseCase, eventsHandlerHolder);
  }
}
