/*
 * BiFunction that puts two values into a Kotlin Pair and casts it to R without a check, so R must
 * accept a Pair or the consumer gets a ClassCastException.
 */
package app.flow;

import kotlin.Pair;

public final class ZipCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction<T1, T2, R> {

    @Override
    public final R apply(T1 t1, T2 t2) {
        return (R) new Pair(t1, t2);
    }
}
