/*
 * BiFunction that turns a Boolean flag and a PurchaseSceneInfo into a ShowType. True gives
 * WEATHER; false gives WEATHER_AND_MANUAL for FULL accessibility and EMPTY otherwise.
 */
package app.wallpaper.usecase;

import app.scene.model.Accessibility;
import app.scene.model.PurchaseSceneInfo;
import app.wallpaper.scene.ShowType;
import kotlin.NoWhenBranchMatchedException;

public final class LwpContentTypeCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction<T1, T2, R> {

  @Override
  public final R apply(T1 o, T2 o1) {
    ShowType showType;

    PurchaseSceneInfo purchaseSceneInfo = (PurchaseSceneInfo) o1;
    // The first argument must be a non-null Boolean and the second a PurchaseSceneInfo; anything
    // else fails at these casts.
    boolean booleanValue = (Boolean) o;
    if (booleanValue) {
      showType = ShowType.WEATHER;
    } else {
      if (booleanValue) {
        throw new NoWhenBranchMatchedException();
      }
      showType = purchaseSceneInfo.accessibility == Accessibility.FULL ? ShowType.WEATHER_AND_MANUAL : ShowType.EMPTY;
    }
    return (R) showType;
  }
}
