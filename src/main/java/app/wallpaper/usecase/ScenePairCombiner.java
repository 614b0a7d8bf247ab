package app.wallpaper.usecase;

import app.scene.model.PurchaseSceneInfo;

public final class ScenePairCombiner<T1, T2, R> implements m.a.c0.b<T1, T2, R> {

  @Override
  public final R a(T1 o1, T2 o2) {
    // The flag must come first and the scene info second, otherwise these casts throw
    // ClassCastException.
    PurchaseSceneInfo currentLwp = (PurchaseSceneInfo) o2;

    boolean booleanValue = (Boolean) o1;
    return (R) new o.e_2<>(booleanValue, currentLwp);
  }
}
