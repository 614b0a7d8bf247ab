/*
 * Function pairing a SaleInfo with a SaleConfig chosen from salesConfig.sales, giving
 * SaleInfoCombiner's visibility filter and comparator the config they read.
 */
package app.wallpaper.usecase;

import app.scene.model.SaleConfig;
import app.scene.model.SaleInfo;
import app.scene.model.SalesConfig;
import java.util.Iterator;

public final class SaleInfoPairer extends kotlin.jvm.internal.Lambda<kotlin.Pair<? extends SaleInfo, ? extends SaleConfig>> implements kotlin.jvm.functions.Function1<SaleInfo, kotlin.Pair<? extends SaleInfo, ? extends SaleConfig>> {
  public final SalesConfig salesConfig;

  public SaleInfoPairer(SalesConfig salesConfig) {
    super(1);
    this.salesConfig = salesConfig;
  }

  @Override // kotlin.jvm.functions.Function1
  public kotlin.Pair<? extends SaleInfo, ? extends SaleConfig> invoke(SaleInfo saleInfo) {
    SaleConfig t;
    SaleInfo saleInfo2 = saleInfo;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saleInfo2, "saleInfo");
    // Scans configs in list order and stops at the first one the condition selects; t is reset to
    // null on each pass, so when the loop runs out the sale is paired with null.
    Iterator<SaleConfig> it = this.salesConfig.sales.iterator();
    while (true) {
      t = null;
      if (!it.hasNext()) {
        break;
      }
      SaleConfig next = it.next();
      SaleConfig t2 = next;
      if (kotlin.jvm.internal.Intrinsics.areEqual(t2.id, null)) {
        t = next;
        break;
      }
    }
    return new kotlin.Pair<>(saleInfo2, t);
  }
}
