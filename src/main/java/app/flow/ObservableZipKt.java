package app.flow;

import kotlin.Pair;

public final class ObservableZipKt {

    public static final <T1, T2> m.a.o_2<Pair<T1, T2>> combineLatest(m.a.o_2<T1> source1, m.a.o_2<T2> source2) {
        // The combiner passed to m.a.o_2.j returns Pair(value from source1, value from source2).
        m.a.o_2 zipped = m.a.o_2.j(source1, source2, (m.a.c0.b) new m.a.c0.b<T1, T2, Pair<? extends T1, ? extends T2>>() {
            @Override
            public final Pair<T1, T2> a(T1 t1, T2 t2) {
                return new Pair(t1, t2);
            }
        });
        return zipped;
    }
}
