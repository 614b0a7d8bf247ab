package app.wallpaper.usecase;

import app.scene.model.SaleInfo;
import app.scene.model.SalesConfig;
import java.util.List;

/**
 * t1 holds the sales, t2 and t3 feed SaleListFilter, and t4 holds the config used for pairing.
 */
public final class SaleInfoCombiner<T1, T2, T3, T4, R> implements m.a.c0.g<T1, T2, T3, T4, R> {
  @Override // m.a.c0.g
  public final R a(T1 t1, T2 t2, T3 t3, T4 t4) {
    SalesConfig salesConfig = (SalesConfig) t4;
    List list = (List) t3;
    List list2 = (List) t2;
    List<SaleInfo> list3 = (List) t1;
    o.p.c.j_2.d(list3, "sales");
    // t3 becomes checkedList and t2 becomes otherList. Swapping them changes which list decides.
    return (R) o.u.p_2.g(o.u.p_2.f(o.u.p_2.d(o.u.p_2.e(o.u.p_2.a(o.u.p_2.d(o.u.p_2.a(o.l.f.c(list3), new SaleListFilter(list, list2)), new SaleInfoPairer(salesConfig)), SaleInfoPresenceFilter.INSTANCE), new SaleInfoPriorityComparator<>()), SaleInfoExtractor.INSTANCE), 1));
  }
}
