/*
 * Function3 applied by SkuSceneInfoUseCase to the zipped purchases, scene list and sale-info list
 * for the marketSku captured at construction.
 */
package app.scene.purchase;

import app.scene.model.SaleInfo;
import app.scene.model.SceneInfo;

import io.reactivex.functions.Function3;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SkuSceneInfoZipper<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    public final String marketSku;

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        Object obj;
        List list = (List) t3;
        List list2 = (List) t2;
        List list3 = (List) t1;
        Iterator it = list2.iterator();
        // Every scene element is null-checked. The loop exits early only when marketSku equals
        // null, so with a non-null SKU it scans the whole list and ends with obj set to null.
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            Objects.requireNonNull((SceneInfo) obj);
        } while (!Intrinsics.areEqual(null, this.marketSku));
        // If a scene is left in obj after the scan, the method throws IllegalArgumentException.
        if ((SceneInfo) obj != null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // The sale-info list is read next. A first element is null-checked and then throw null
        // raises NullPointerException, while an empty list ends in NoSuchElementException.
        Iterator it2 = list.iterator();
        if (it2.hasNext()) {
            Objects.requireNonNull((SaleInfo) it2.next());
            throw null;
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public SkuSceneInfoZipper(String str) {
        this.marketSku = str;
    }
}
