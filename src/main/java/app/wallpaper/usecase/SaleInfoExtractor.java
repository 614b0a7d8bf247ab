package app.wallpaper.usecase;

import app.scene.model.SaleConfig;
import app.scene.model.SaleInfo;

/**
 * Drops the config from each pair and keeps the SaleInfo. It runs after sorting, so priority order
 * is kept.
 */
public final class SaleInfoExtractor extends o.p.c.k_2 implements o.p.b.l_2<o.e_2<? extends SaleInfo, ? extends SaleConfig>, SaleInfo> {
  public static final SaleInfoExtractor INSTANCE = new SaleInfoExtractor();

  public SaleInfoExtractor() {
    super(1);
  }

  @Override // o.p.b.l_2
  public SaleInfo invoke(o.e_2<? extends SaleInfo, ? extends SaleConfig> pair) {
    o.e_2<? extends SaleInfo, ? extends SaleConfig> pair2 = pair;
    o.p.c.j_2.e(pair2, "<name for destructuring parameter 0>");
    return (SaleInfo) pair2.e;
  }
}
