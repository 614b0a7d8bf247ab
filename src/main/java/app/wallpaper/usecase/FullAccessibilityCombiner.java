package app.wallpaper.usecase;

import app.scene.model.SceneMode;
import java.util.Set;

/**
 * True only when the set contains LWP and the flag in t2 is false.
 */
public final class FullAccessibilityCombiner<T1, T2, R> implements m.a.c0.b<T1, T2, R> {
    @Override // m.a.c0.b
    public final R a(T1 t1, T2 t2) {
        boolean flag = (Boolean) t2;
        Set set = (Set) t1;
        return (R) Boolean.valueOf(set.contains(SceneMode.LWP) && !flag);
    }
}
