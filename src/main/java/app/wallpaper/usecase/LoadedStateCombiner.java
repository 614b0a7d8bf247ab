/*
 * Merges a progress state with a set into a Boolean. The result is true unless the state is LOADED
 * and the set is non-empty.
 */
package app.wallpaper.usecase;

import e.a.b.a.environment.ProgressState;
import java.util.Set;

public final class LoadedStateCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction<T1, T2, R> {
    @Override // io.reactivex.functions.BiFunction
    public final R apply(T1 t1, T2 t2) {
        return (R) Boolean.valueOf(((ProgressState) t1) != ProgressState.LOADED || ((Set) t2).isEmpty());
    }
}
