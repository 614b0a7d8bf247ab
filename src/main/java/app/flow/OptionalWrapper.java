package app.flow;

public final class OptionalWrapper<T, R> implements m.a.c0.k_2 {

    public static final OptionalWrapper INSTANCE;

    @Override
    public Object apply(Object it) {
        // Builds a new e.c.a.b per item. It holds no state, so INSTANCE is shared.
        return new e.c.a.b<>(it);
    }

    static {
        INSTANCE = new OptionalWrapper();
    }
}
