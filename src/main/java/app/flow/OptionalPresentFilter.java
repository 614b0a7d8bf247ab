package app.flow;

public final class OptionalPresentFilter<T> implements m.a.c0.l_2 {

    public static final OptionalPresentFilter INSTANCE;

    @Override
    public boolean e(Object it) {
        // Returns b() of the e.c.a.b item. Any other item type throws ClassCastException.
        return ((e.c.a.b) it).b();
    }

    static {
        INSTANCE = new OptionalPresentFilter();
    }
}
