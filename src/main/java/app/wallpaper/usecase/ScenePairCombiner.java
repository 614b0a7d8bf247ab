/*
 * BiFunction that packs a Boolean flag and a PurchaseSceneInfo into a Pair, flag first, for
 * LwpStateUseCase's switchMap.
 */
package app.wallpaper.usecase;

import app.scene.model.PurchaseSceneInfo;

public final class ScenePairCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction<T1, T2, R> {

  @Override
  public final R apply(T1 o1, T2 o2) {
    PurchaseSceneInfo currentLwp = (PurchaseSceneInfo) o2;

    boolean booleanValue = (Boolean) o1;
    return (R) new kotlin.Pair<>(booleanValue, currentLwp);
  }
}
