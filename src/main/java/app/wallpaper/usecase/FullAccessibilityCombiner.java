/*
 * Rx BiFunction yielding true when the scene mode set contains LWP and the flag from the second
 * source is false.
 */
package app.wallpaper.usecase;

import app.scene.model.SceneMode;
import java.util.Set;

public final class FullAccessibilityCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction<T1, T2, R> {
    @Override // io.reactivex.functions.BiFunction
    public final R apply(T1 t1, T2 t2) {
        boolean flag = (Boolean) t2;
        Set set = (Set) t1;
        return (R) Boolean.valueOf(set.contains(SceneMode.LWP) && !flag);
    }
}
