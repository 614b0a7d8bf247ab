/*
 * Predicate keeping a sale/config pair unless its config says not to show it in the list.
 */
package app.wallpaper.usecase;

import app.scene.model.SaleConfig;
import app.scene.model.SaleInfo;

public final class SaleInfoPresenceFilter extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<kotlin.Pair<? extends SaleInfo, ? extends SaleConfig>, Boolean> {
  public static final SaleInfoPresenceFilter INSTANCE = new SaleInfoPresenceFilter();

  public SaleInfoPresenceFilter() {
    super(1);
  }

  @Override // kotlin.jvm.functions.Function1
  public Boolean invoke(kotlin.Pair<? extends SaleInfo, ? extends SaleConfig> pair) {
    kotlin.Pair<? extends SaleInfo, ? extends SaleConfig> pair2 = pair;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair2, "<name for destructuring parameter 0>");
    // Defaults to true, so a sale with no config is kept; otherwise showInList decides. Example: a
    // config with showInList false drops the pair, a null config keeps it.
    boolean z = true;
    SaleConfig saleConfig = (SaleConfig) pair2.getSecond();
    if (saleConfig != null) {
      z = saleConfig.showInList;
    }
    return Boolean.valueOf(z);
  }
}
