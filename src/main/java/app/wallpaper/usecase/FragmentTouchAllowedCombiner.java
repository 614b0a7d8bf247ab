/*
 * Combines a set of scene modes with two flags into a Boolean. The result is true only when the
 * set contains LWP and both the display flag (t2) and the detail flag (t3) are false.
 */
package app.wallpaper.usecase;

import app.scene.model.SceneMode;
import java.util.Set;

public final class FragmentTouchAllowedCombiner<T1, T2, T3, R> implements io.reactivex.functions.Function3<T1, T2, T3, R> {
    @Override // io.reactivex.functions.Function3
    public final R apply(T1 t1, T2 t2, T3 t3) {
        boolean detailActive = ((Boolean) t3).booleanValue();
        boolean displayActive = ((Boolean) t2).booleanValue();
        return (R) Boolean.valueOf(((Set) t1).contains(SceneMode.LWP) && !displayActive && !detailActive);
    }
}
