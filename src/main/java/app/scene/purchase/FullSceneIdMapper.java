/*
 * RxJava mapper from a list of PurchaseSceneInfo to the scene ids whose accessibility is FULL. It
 * keeps input order and returns an empty list for an empty input.
 */
package app.scene.purchase;

import app.scene.model.Accessibility;
import app.scene.model.PurchaseSceneInfo;
import app.detail.CollectionUtils;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FullSceneIdMapper<T, R> implements Function {
    /**
     * Holds no state, so this single instance is reused wherever the mapping is needed.
     */
    public static final FullSceneIdMapper INSTANCE = new FullSceneIdMapper<>();

    @Override
    public final Object apply(Object obj) {
        List<PurchaseSceneInfo> list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList arrayList = new ArrayList();
        // First pass keeps only FULL entries. For example, [A FULL, B PROHIBITED, C FULL] leaves
        // [A, C].
        for (PurchaseSceneInfo purchaseSceneInfo : list) {
            if (purchaseSceneInfo.accessibility == Accessibility.FULL) {
                arrayList.add(purchaseSceneInfo);
            }
        }
        // Second pass maps the kept entries to sceneInfo.sceneId, so the example yields [A.id,
        // C.id]. CollectionUtils supplies the initial capacity.
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((PurchaseSceneInfo) it.next()).sceneInfo.sceneId);
        }
        return arrayList2;
    }
}
