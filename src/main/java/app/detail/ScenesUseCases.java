/*
 * Immutable holder that bundles eleven dependencies into one object so they can be injected
 * together. It only stores what its constructor receives and has no behaviour of its own.
 */
package app.detail;

import app.scene.purchase.AndroidSceneInfoStreamUseCase;
import app.scene.purchase.PurchaseSceneInfoUseCase;
import app.scene.purchase.SkuSceneInfoUseCase;
import app.wallpaper.usecase.CustomTouchesUseCase;
import app.wallpaper.usecase.DuidProvider;
import app.wallpaper.usecase.FirebaseConfigHolder;
import app.wallpaper.usecase.LwpGraphicModeStatus;
import app.wallpaper.usecase.PreferenceStoresHolder;
import app.wallpaper.usecase.PreferencesDataStoreHolder;
import app.wallpaper.usecase.SaleSceneHolder;
import app.wallpaper.usecase.UpdateFailedChecker;
import org.jetbrains.annotations.NotNull;

public final class ScenesUseCases
{
  /**
   * Each field keeps the argument at its own constructor position, so ScenesUseCasesFactory must
   * pass its arguments in exactly this order.
   */
  public final PreferenceStoresHolder volumePopupUseCase;
  
  @NotNull
  public final CustomTouchesUseCase customTouchesUseCase;
  @NotNull
  public final FirebaseConfigHolder syncFirebaseConfigUseCase;
  
  public final SaleSceneHolder rateMeUseCase;
  @NotNull
  public final PreferencesDataStoreHolder incrementLaunchCountUseCase;
  
  @NotNull
  public final SkuSceneInfoUseCase getPurchaseProductInfoUseCase;
  @NotNull
  public final DuidProvider getDeviceInfoUseCase;
  @NotNull
  public final UpdateFailedChecker softUpdateUseCase;
  @NotNull
  public final LwpGraphicModeStatus lwpLoadedStatusUseCase;
  @NotNull
  public final AndroidSceneInfoStreamUseCase getCurrentScenePurchaseSceneInfoUseCase;
  @NotNull
  public final PurchaseSceneInfoUseCase getPurchaseSceneInfoUseCase;
  
  public ScenesUseCases(@NotNull PreferenceStoresHolder paramPreferenceStoresHolder, @NotNull CustomTouchesUseCase paramCustomTouchesUseCase, @NotNull FirebaseConfigHolder paramFirebaseConfigHolder, @NotNull SaleSceneHolder paramSaleSceneHolder, @NotNull PreferencesDataStoreHolder paramPreferencesDataStoreHolder, @NotNull SkuSceneInfoUseCase paramSkuSceneInfoUseCase, @NotNull DuidProvider paramDuidProvider, @NotNull UpdateFailedChecker paramUpdateFailedChecker, @NotNull LwpGraphicModeStatus paramLwpGraphicModeStatus, @NotNull AndroidSceneInfoStreamUseCase paramAndroidSceneInfoStreamUseCase, @NotNull PurchaseSceneInfoUseCase paramPurchaseSceneInfoUseCase)
  {
    volumePopupUseCase = paramPreferenceStoresHolder;
    customTouchesUseCase = paramCustomTouchesUseCase;
    syncFirebaseConfigUseCase = paramFirebaseConfigHolder;
    rateMeUseCase = paramSaleSceneHolder;
    incrementLaunchCountUseCase = paramPreferencesDataStoreHolder;
    getPurchaseProductInfoUseCase = paramSkuSceneInfoUseCase;
    getDeviceInfoUseCase = paramDuidProvider;
    softUpdateUseCase = paramUpdateFailedChecker;
    lwpLoadedStatusUseCase = paramLwpGraphicModeStatus;
    getCurrentScenePurchaseSceneInfoUseCase = paramAndroidSceneInfoStreamUseCase;
    getPurchaseSceneInfoUseCase = paramPurchaseSceneInfoUseCase;
  }
}
