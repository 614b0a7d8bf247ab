/*
 * Sale predicate applied first in SaleInfoCombiner's chain, built with that combiner's third and
 * second inputs.
 */
package app.wallpaper.usecase;

import app.scene.model.SaleInfo;
import java.util.List;

public final class SaleListFilter extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<SaleInfo, Boolean> {
  /**
   * checkedList receives the combiner's third input and otherList its second.
   */
  public final List checkedList;
  public final List otherList;

  public SaleListFilter(List list, List list2) {
    super(1);
    this.checkedList = list;
    this.otherList = list2;
  }

  @Override // kotlin.jvm.functions.Function1
  public Boolean invoke(SaleInfo saleInfo) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saleInfo, "it");
    if (kotlin.collections.CollectionsKt.intersect(this.checkedList, null).isEmpty()) {
      throw null;
    }
    return Boolean.FALSE;
  }
}
