/*
 * Three-input Rx combiner returning true only when the mode set contains LWP and both boolean
 * inputs are false.
 */
package app.wallpaper.usecase;

import app.scene.model.SceneMode;
import java.util.Set;

public final class ReadyStateCombiner<T1, T2, T3, R> implements io.reactivex.functions.Function3<T1, T2, T3, R> {
    @Override // io.reactivex.functions.Function3
    public final R apply(T1 t1, T2 t2, T3 t3) {
        boolean thirdFlag = (Boolean) t3;
        boolean secondFlag = (Boolean) t2;
        Set set = (Set) t1;
        // Example: a set containing LWP with inputs false and true gives false.
        return (R) Boolean.valueOf(set.contains(SceneMode.LWP) && !secondFlag && !thirdFlag);
    }
}
