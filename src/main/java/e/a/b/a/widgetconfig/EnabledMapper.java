package e.a.b.a.widgetconfig;

import m.a.c0.Function;

import o.p.c.Intrinsics;

public final class EnabledMapper<T, R> implements Function {

    public static final EnabledMapper INSTANCE = new EnabledMapper();

    /**
     * Every value is mapped through a(true); no input produces a different flag.
     */
    @Override // m.a.c0.Function
    public final Object apply(Object obj) {
        e.c.a.c value = (e.c.a.c) obj;
        Intrinsics.e(value, "it");
        return value.a(true);
    }
}
