package app.flow;

public final class OptionalValueMapper<T, R> implements m.a.c0.k_2 {

    public static final OptionalValueMapper INSTANCE;

    @Override
    public Object apply(Object it) {
        // Returns f() of each e.c.a.b. Other item types fail with ClassCastException.
        return ((e.c.a.b) it).f();
    }

    static {
        INSTANCE = new OptionalValueMapper();
    }
}
