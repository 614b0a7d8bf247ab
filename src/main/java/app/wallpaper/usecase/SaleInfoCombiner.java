/*
 * Four-input Rx combiner selecting the sale to show: sales are filtered, paired with configs,
 * filtered on visibility, sorted by priority and cut to at most one.
 */
package app.wallpaper.usecase;

import app.scene.model.SaleInfo;
import app.scene.model.SalesConfig;
import java.util.List;

public final class SaleInfoCombiner<T1, T2, T3, T4, R> implements io.reactivex.functions.Function4<T1, T2, T3, T4, R> {
  @Override // io.reactivex.functions.Function4
  public final R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
    SalesConfig salesConfig = (SalesConfig) t4;
    List list = (List) t3;
    List list2 = (List) t2;
    List<SaleInfo> list3 = (List) t1;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list3, "sales");
    // Sequences are lazy, but sortedWith consumes every remaining pair before take(1), so the
    // result is an empty list or a one-element list, and empty sales give an empty list.
    return (R) kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.take(kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.sortedWith(kotlin.sequences.SequencesKt.filter(kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(list3), new SaleListFilter(list, list2)), new SaleInfoPairer(salesConfig)), SaleInfoPresenceFilter.INSTANCE), new SaleInfoPriorityComparator<>()), SaleInfoExtractor.INSTANCE), 1));
  }
}
