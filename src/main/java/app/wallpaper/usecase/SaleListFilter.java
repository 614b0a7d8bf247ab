package app.wallpaper.usecase;

import app.scene.model.SaleInfo;
import java.util.List;

/**
 * The SaleInfo argument is not read beyond its first check; only checkedList affects the outcome.
 */
public final class SaleListFilter extends o.p.c.k_2 implements o.p.b.l_2<SaleInfo, Boolean> {
  public final List checkedList;
  public final List otherList;

  public SaleListFilter(List list, List list2) {
    super(1);
    this.checkedList = list;
    this.otherList = list2;
  }

  @Override // o.p.b.l_2
  public Boolean invoke(SaleInfo saleInfo) {
    o.p.c.j_2.e(saleInfo, "it");
    if (o.l.f.n(this.checkedList, null).isEmpty()) {
      throw null;
    }
    return Boolean.FALSE;
  }
}
