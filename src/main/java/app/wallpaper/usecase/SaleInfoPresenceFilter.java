package app.wallpaper.usecase;

import app.scene.model.SaleConfig;
import app.scene.model.SaleInfo;

/**
 * Keeps pairs without a config. Pairs with a config are kept only when showInList is true.
 */
public final class SaleInfoPresenceFilter extends o.p.c.k_2 implements o.p.b.l_2<o.e_2<? extends SaleInfo, ? extends SaleConfig>, Boolean> {
  public static final SaleInfoPresenceFilter INSTANCE = new SaleInfoPresenceFilter();

  public SaleInfoPresenceFilter() {
    super(1);
  }

  @Override // o.p.b.l_2
  public Boolean invoke(o.e_2<? extends SaleInfo, ? extends SaleConfig> pair) {
    o.e_2<? extends SaleInfo, ? extends SaleConfig> pair2 = pair;
    o.p.c.j_2.e(pair2, "<name for destructuring parameter 0>");
    boolean z = true;
    SaleConfig saleConfig = (SaleConfig) pair2.f;
    // A null config defaults to true, so unmatched sales stay in the list.
    if (saleConfig != null) {
      z = saleConfig.showInList;
    }
    return Boolean.valueOf(z);
  }
}
