/*
 * Reorders a list of scenes by the priorities in a scenes config. Each scene is paired with the
 * first config whose id matches its sceneId, or with null if none matches. The pairs are sorted
 * with ScenePurchaseComparator and then reduced back to the scenes alone.
 */
package app.wallpaper.usecase;

import app.detail.CollectionUtils;
import app.scene.model.SceneConfig;
import app.scene.model.SceneInfo;
import app.scene.model.ScenesConfig;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ScenesSortCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction<T1, T2, R> {
    @Override // io.reactivex.functions.BiFunction
    public final R apply(T1 t1, T2 t2) {
        List sceneInfos = (List) t1;
        ScenesConfig scenesConfig = (ScenesConfig) t2;
        // The list is presized from the input size, and 10 is the fallback passed to
        // collectionSizeOrDefault.
        Collection sceneInfosWithPriority = new ArrayList(CollectionUtils.collectionSizeOrDefault(sceneInfos, 10));
        for (SceneInfo it : (Iterable<SceneInfo>) sceneInfos) {
            Iterator<SceneConfig> it2 = scenesConfig.scenes.iterator();
            SceneConfig sceneConfig;
            while (true) {
                if (!it2.hasNext()) {
                    sceneConfig = null;
                    break;
                }
                SceneConfig sceneConfigInternal = (SceneConfig) it2.next();
                // When several configs share an id, the first one wins. A scene with no matching
                // config keeps null, which the comparator treats as priority 0.
                if (sceneConfigInternal.id == it.sceneId) {
                    sceneConfig = sceneConfigInternal;
                    break;
                }
            }
            sceneInfosWithPriority.add(new kotlin.Pair(it, sceneConfig));
        }
        // sortedWith returns a new list, and its stable sort keeps scenes of equal priority in
        // their input order.
        Iterable sortedSceneInfos = kotlin.collections.CollectionsKt.sortedWith((Iterable) sceneInfosWithPriority, new app.wallpaper.usecase.ScenePurchaseComparator());
        Collection sortedSceneInfosValue = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedSceneInfos, 10));
        Iterator it3 = sortedSceneInfos.iterator();
        while (it3.hasNext()) {
            sortedSceneInfosValue.add((SceneInfo) ((kotlin.Pair) it3.next()).getFirst());
        }
        return (R) sortedSceneInfosValue;
    }
}
