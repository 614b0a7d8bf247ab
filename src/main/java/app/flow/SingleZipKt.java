package app.flow;

import kotlin.Pair;

public final class SingleZipKt {

    public static final <T1, T2> m.a.v<Pair<T1, T2>> zip(m.a.v<T1> source1, m.a.v<T2> source2) {
        // The combiner builds Pair(t1, t2): the value from source1 is first and the value from
        // source2 is second.
        m.a.v zipped = m.a.v.r(source1, source2, (m.a.c0.b) new m.a.c0.b<T1, T2, Pair<? extends T1, ? extends T2>>() {
            @Override
            public final Pair<T1, T2> a(T1 t1, T2 t2) {
                return new Pair(t1, t2);
            }
        });
        return zipped;
    }
}
