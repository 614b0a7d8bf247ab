package app.flow;

public final class SingleErrorMapper<T, R> implements m.a.c0.k_2 {

    public static final SingleErrorMapper INSTANCE;

    static {
        INSTANCE = new SingleErrorMapper();
    }

    @Override
    public Object apply(Object it) {
        // Any input that is not a Throwable fails here with ClassCastException.
        Throwable it0 = (Throwable) it;
        return e.c.a.a.c(it0);
    }
}
