/*
 * Function that drops the config from a sale/config pair and returns the sale; SaleInfoCombiner
 * applies it after sorting, so the config serves only filtering and ordering.
 */
package app.wallpaper.usecase;

import app.scene.model.SaleConfig;
import app.scene.model.SaleInfo;

public final class SaleInfoExtractor extends kotlin.jvm.internal.Lambda<SaleInfo> implements kotlin.jvm.functions.Function1<kotlin.Pair<? extends SaleInfo, ? extends SaleConfig>, SaleInfo> {
  /**
   * Stateless, so one shared instance serves every call.
   */
  public static final SaleInfoExtractor INSTANCE = new SaleInfoExtractor();

  public SaleInfoExtractor() {
    super(1);
  }

  @Override // kotlin.jvm.functions.Function1
  public SaleInfo invoke(kotlin.Pair<? extends SaleInfo, ? extends SaleConfig> pair) {
    kotlin.Pair<? extends SaleInfo, ? extends SaleConfig> pair2 = pair;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair2, "<name for destructuring parameter 0>");
    return (SaleInfo) pair2.getFirst();
  }
}
