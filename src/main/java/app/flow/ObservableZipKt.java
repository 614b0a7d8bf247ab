/*
 * Pairs the latest values of two Observables. Once both sources have emitted, every emission from
 * either side produces a new Pair built with the most recent value of the other side.
 */
package app.flow;

import kotlin.Pair;

public final class ObservableZipKt {

    /**
     * Nothing is emitted until each source has emitted at least once. For example, with source1
     * emitting a, then source2 emitting x, then source1 emitting b, the output is (a,x) and then
     * (b,x).
     */
    public static final <T1, T2> io.reactivex.Observable<Pair<T1, T2>> combineLatest(io.reactivex.Observable<T1> source1, io.reactivex.Observable<T2> source2) {
        // The combiner passed to Observable.combineLatest returns Pair(value from source1, value from source2).
        io.reactivex.Observable zipped = io.reactivex.Observable.combineLatest(source1, source2, (io.reactivex.functions.BiFunction) new io.reactivex.functions.BiFunction<T1, T2, Pair<? extends T1, ? extends T2>>() {
            @Override
            public final Pair<T1, T2> apply(T1 t1, T2 t2) {
                return new Pair(t1, t2);
            }
        });
        return zipped;
    }
}
