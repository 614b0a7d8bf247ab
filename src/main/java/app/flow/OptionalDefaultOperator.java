package app.flow;

public final class OptionalDefaultOperator<T, R> implements m.a.c0.k_2 {

    public final boolean flag;

    @Override
    public Object apply(Object it) {
        e.c.a.c optional = (e.c.a.c) it;
        // The same flag is passed to a() for every e.c.a.c item.
        return optional.a(flag);
    }

    public OptionalDefaultOperator(boolean flag) {
        this.flag = flag;
    }
}
