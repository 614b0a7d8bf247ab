package app.flow;

public final class ObservableErrorMapper<T, R> implements m.a.c0.k_2 {

    public static final ObservableErrorMapper INSTANCE;

    @Override
    public Object apply(Object it) {
        // Input that is not a Throwable throws ClassCastException.
        return e.c.a.a.c((Throwable) it);
    }

    static {
        INSTANCE = new ObservableErrorMapper();
    }
}
