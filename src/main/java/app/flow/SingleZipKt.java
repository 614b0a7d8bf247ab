/*
 * Combines two Singles into one that succeeds with a Pair of both results.
 */
package app.flow;

import kotlin.Pair;

public final class SingleZipKt {

    public static final <T1, T2> io.reactivex.Single<Pair<T1, T2>> zip(io.reactivex.Single<T1> source1, io.reactivex.Single<T2> source2) {
        // The Pair is built only after both Singles succeed. If either fails, the zipped Single
        // fails with that error.
        io.reactivex.Single zipped = io.reactivex.Single.zip(source1, source2, (io.reactivex.functions.BiFunction) new io.reactivex.functions.BiFunction<T1, T2, Pair<? extends T1, ? extends T2>>() {
            @Override
            public final Pair<T1, T2> apply(T1 t1, T2 t2) {
                return new Pair(t1, t2);
            }
        });
        return zipped;
    }
}
