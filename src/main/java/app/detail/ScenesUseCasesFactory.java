/*
 * Provider that builds a ScenesUseCases from eleven injected providers, one per dependency. The
 * constructor only stores the providers, and nothing is fetched until get() runs. Each get() call
 * asks every provider once, in field order, and passes the results to the ScenesUseCases
 * constructor. Nothing is cached here, so whether callers share dependency objects depends on what
 * the wrapped providers return.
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
import javax.inject.Provider;

public final class ScenesUseCasesFactory
  implements Provider<ScenesUseCases>
{
  /**
   * Each provider field matches the ScenesUseCases constructor parameter at the same position.
   * Keep three lists in the same order: these fields, this constructor's parameters and the
   * arguments at the end of get().
   */
  public final Provider<PreferenceStoresHolder> volumePopupUseCaseProvider;
  public final Provider<CustomTouchesUseCase> customTouchesUseCaseProvider;
  public final Provider<FirebaseConfigHolder> syncFirebaseConfigUseCaseProvider;
  public final Provider<SaleSceneHolder> rateMeUseCaseProvider;
  public final Provider<PreferencesDataStoreHolder> incrementLaunchCountUseCaseProvider;
  public final Provider<SkuSceneInfoUseCase> getPurchaseProductInfoUseCaseProvider;
  public final Provider<DuidProvider> getDeviceInfoUseCaseProvider;
  public final Provider<UpdateFailedChecker> softUpdateUseCaseProvider;
  public final Provider<LwpGraphicModeStatus> lwpLoadedStatusUseCaseProvider;
  public final Provider<AndroidSceneInfoStreamUseCase> getCurrentScenePurchaseSceneInfoUseCaseProvider;
  public final Provider<PurchaseSceneInfoUseCase> getPurchaseSceneInfoUseCaseProvider;
  
  /**
   * The numbered parameters map in order. paramProvider fills volumePopupUseCaseProvider,
   * paramProvider1 fills customTouchesUseCaseProvider, and so on up to paramProvider10, which
   * fills getPurchaseSceneInfoUseCaseProvider.
   */
  public ScenesUseCasesFactory(Provider<PreferenceStoresHolder> paramProvider, Provider<CustomTouchesUseCase> paramProvider1, Provider<FirebaseConfigHolder> paramProvider2, Provider<SaleSceneHolder> paramProvider3, Provider<PreferencesDataStoreHolder> paramProvider4, Provider<SkuSceneInfoUseCase> paramProvider5, Provider<DuidProvider> paramProvider6, Provider<UpdateFailedChecker> paramProvider7, Provider<LwpGraphicModeStatus> paramProvider8, Provider<AndroidSceneInfoStreamUseCase> paramProvider9, Provider<PurchaseSceneInfoUseCase> paramProvider10)
  {
    volumePopupUseCaseProvider = paramProvider;
    customTouchesUseCaseProvider = paramProvider1;
    syncFirebaseConfigUseCaseProvider = paramProvider2;
    rateMeUseCaseProvider = paramProvider3;
    incrementLaunchCountUseCaseProvider = paramProvider4;
    getPurchaseProductInfoUseCaseProvider = paramProvider5;
    getDeviceInfoUseCaseProvider = paramProvider6;
    softUpdateUseCaseProvider = paramProvider7;
    lwpLoadedStatusUseCaseProvider = paramProvider8;
    getCurrentScenePurchaseSceneInfoUseCaseProvider = paramProvider9;
    getPurchaseSceneInfoUseCaseProvider = paramProvider10;
  }
  
  @Override
  public ScenesUseCases get()
  {
    PreferenceStoresHolder localPreferenceStoresHolder = (PreferenceStoresHolder)volumePopupUseCaseProvider.get();
    CustomTouchesUseCase localCustomTouchesUseCase = (CustomTouchesUseCase)customTouchesUseCaseProvider.get();
    FirebaseConfigHolder localFirebaseConfigHolder = (FirebaseConfigHolder)syncFirebaseConfigUseCaseProvider.get();
    SaleSceneHolder localSaleSceneHolder = (SaleSceneHolder)rateMeUseCaseProvider.get();
    PreferencesDataStoreHolder localPreferencesDataStoreHolder = (PreferencesDataStoreHolder)incrementLaunchCountUseCaseProvider.get();
    SkuSceneInfoUseCase localSkuSceneInfoUseCase = (SkuSceneInfoUseCase)getPurchaseProductInfoUseCaseProvider.get();
    DuidProvider localDuidProvider = (DuidProvider)getDeviceInfoUseCaseProvider.get();
    UpdateFailedChecker localUpdateFailedChecker = (UpdateFailedChecker)softUpdateUseCaseProvider.get();
    LwpGraphicModeStatus localLwpGraphicModeStatus = (LwpGraphicModeStatus)lwpLoadedStatusUseCaseProvider.get();
    AndroidSceneInfoStreamUseCase localAndroidSceneInfoStreamUseCase = (AndroidSceneInfoStreamUseCase)getCurrentScenePurchaseSceneInfoUseCaseProvider.get();
    PurchaseSceneInfoUseCase localPurchaseSceneInfoUseCase = (PurchaseSceneInfoUseCase)getPurchaseSceneInfoUseCaseProvider.get();
    // A new ScenesUseCases is returned on every call, so two calls never yield the same holder,
    // even when the providers return the same objects.
    return new ScenesUseCases(localPreferenceStoresHolder, localCustomTouchesUseCase, localFirebaseConfigHolder, localSaleSceneHolder, localPreferencesDataStoreHolder, localSkuSceneInfoUseCase, localDuidProvider, localUpdateFailedChecker, localLwpGraphicModeStatus, localAndroidSceneInfoStreamUseCase, localPurchaseSceneInfoUseCase);
  }
}
