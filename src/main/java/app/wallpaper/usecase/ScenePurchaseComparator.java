/*
 * Orders pairs of a scene and an optional SceneConfig by configured priority. A missing config or
 * a missing priority counts as 0.
 */
package app.wallpaper.usecase;

import app.detail.CollectionUtils;
import app.scene.model.SceneConfig;
import java.util.Comparator;

public final class ScenePurchaseComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t1, T t2) {
        int i;
        Integer i2;
        kotlin.Pair obj2 = (kotlin.Pair) t2;
        Integer num = null;
        SceneConfig sceneConfigInternal = (SceneConfig) obj2.getSecond();
        if (!(sceneConfigInternal == null || (i2 = sceneConfigInternal.priority) == null)) {
            num = i2;
        }
        if (num == null) {
            num = 0;
        }
        int obj = num.intValue();
        SceneConfig sceneConfigInternal2 = (SceneConfig) ((kotlin.Pair) t1).getSecond();
        Integer priority = sceneConfigInternal2 != null ? sceneConfigInternal2.priority : null;
        if (priority == null) {
            i = 0;
        } else {
            i = priority.intValue();
        }
        // The second pair's priority is passed first and the first pair's priority second, which
        // reverses the usual argument order. For example, t1 with priority 5 and t2 without a
        // config become compareValues(0, 5).
        return CollectionUtils.compareValues(obj, i);
    }
}
