/*
 * Yields true only for a NOT_BOUGHT status, and then only when the condition on the two counts
 * holds.
 */
package app.wallpaper.usecase;

import app.scene.model.PurchasedStatus;

public final class NotBoughtTouchFilter<T1, T2, T3, R> implements io.reactivex.functions.Function3<T1, T2, T3, R> {
    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        PurchasedStatus purchaseStatus = (PurchasedStatus) t3;
        int launchCountPrevious = ((Number) t2).intValue();
        int launchCountInternal = ((Number) t1).intValue();
        return (R) Boolean.valueOf(
                purchaseStatus == PurchasedStatus.NOT_BOUGHT && ((launchCountPrevious == 0 && launchCountInternal > 0) || launchCountInternal / 4 != launchCountPrevious / 4));
    }
}
