package app.wallpaper.usecase;

import app.detail.CollectionUtils;
import app.scene.model.SaleConfig;
import app.scene.model.SaleInfo;
import java.util.Comparator;
import java.util.Objects;

/**
 * Comparator ordering sale/config pairs by the config's priority, used by SaleInfoCombiner before
 * it keeps the first pair.
 */
public final class SaleInfoPriorityComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        kotlin.Pair pair = (kotlin.Pair) t2;
        SaleInfo saleInfo2 = (SaleInfo) pair.getFirst();
        SaleConfig saleConfig2 = (SaleConfig) pair.getSecond();
        int num = 0;
        Integer num2;
        int intValue;
        // A missing config or a null priority counts as priority 0 for the second pair.
        if (saleConfig2 != null && (num2 = saleConfig2.priority) != null) {
            intValue = num2;
        } else {
            Objects.requireNonNull(saleInfo2);
            intValue = 0;
        }
        kotlin.Pair pair2 = (kotlin.Pair) t;
        SaleInfo saleInfo3 = (SaleInfo) pair2.getFirst();
        SaleConfig saleConfig3 = (SaleConfig) pair2.getSecond();
        Integer num3;
        // The same 0 default applies to the first pair. Priorities reach compareValues as t2's
        // then t's, swapped relative to compare's own parameters; example: t priority 5 and t2
        // priority 3 evaluate compareValues(3, 5).
        if (saleConfig3 != null && (num3 = saleConfig3.priority) != null) {
            num = num3;
        } else {
            Objects.requireNonNull(saleInfo3);
        }
        // higher priority first
        return CollectionUtils.compareValues(Integer.valueOf(intValue), num);
    }
}
