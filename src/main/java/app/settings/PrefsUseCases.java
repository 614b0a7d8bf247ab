/*
 * Groups the five sources the settings presenter reads into one injected object. The presenter
 * combines the scene-info stream, weather collection, moon info and purchase list into its
 * settings stream, and uses the events handler holder only in updateUnits.
 */
package app.settings;

import app.scene.purchase.AndroidSceneInfoStreamUseCase;
import app.scene.purchase.PurchaseSceneInfoUseCase;
import app.wallpaper.usecase.EventsHandlerHolder;
import app.weather.wallpaper.presentation.MoonInfoSource;
import app.weather.wallpaper.presentation.WeatherCollectionSource;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsUseCases {
  /**
   * Supplies observeWeatherCollection, which the presenter reads as the ManualEnvironment whose
   * precipitation type it checks.
   */
  public final WeatherCollectionSource manualEnvironmentUseCase;
  /**
   * Supplies observeMoonInfo, which the presenter reads as the LwpConfig carrying the camera
   * config.
   */
  public final MoonInfoSource getLwpConfigUseCase;
  /**
   * Supplies the full purchase list searched for the WINTER and BAVARIAN_ALPS entries.
   */
  public final PurchaseSceneInfoUseCase getPurchaseSceneInfoUseCase;
  /**
   * Supplies the stream of the current scene's PurchaseSceneInfo, whose accessibility gates manual
   * display settings.
   */
  public final AndroidSceneInfoStreamUseCase getCurrentScenePurchaseSceneInfoUseCase;
  /**
   * Holds eventsHandler, whose onWeatherChanged Completable is what updateUnits subscribes to.
   */
  public final EventsHandlerHolder updateUnitsUseCase;

  /**
   * A null argument fails here with its parameter name, before any stream is built.
   */
  public PrefsUseCases(AndroidSceneInfoStreamUseCase getCurrentScenePurchaseSceneInfoUseCase, WeatherCollectionSource manualEnvironmentUseCase, MoonInfoSource getLwpConfigUseCase, PurchaseSceneInfoUseCase getPurchaseSceneInfoUseCase, EventsHandlerHolder updateUnitsUseCase) {
    Intrinsics.checkNotNullParameter(getCurrentScenePurchaseSceneInfoUseCase, "getCurrentScenePurchaseSceneInfoUseCase");
    Intrinsics.checkNotNullParameter(manualEnvironmentUseCase, "manualEnvironmentUseCase");
    Intrinsics.checkNotNullParameter(getLwpConfigUseCase, "getLwpConfigUseCase");
    Intrinsics.checkNotNullParameter(getPurchaseSceneInfoUseCase, "getPurchaseSceneInfoUseCase");
    Intrinsics.checkNotNullParameter(updateUnitsUseCase, "updateUnitsUseCase");
    this.getCurrentScenePurchaseSceneInfoUseCase = getCurrentScenePurchaseSceneInfoUseCase;
    this.manualEnvironmentUseCase = manualEnvironmentUseCase;
    this.getLwpConfigUseCase = getLwpConfigUseCase;
    this.getPurchaseSceneInfoUseCase = getPurchaseSceneInfoUseCase;
    this.updateUnitsUseCase = updateUnitsUseCase;
  }
}
