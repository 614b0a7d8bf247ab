package app.flow;

public final class SingleResultMapper<T, R> implements m.a.c0.k_2 {

    public static final SingleResultMapper INSTANCE;

    static {
        INSTANCE = new SingleResultMapper();
    }

    @Override
    public Object apply(Object it) {
        e.c.a.a result;
        try {
            // If building the wrapper throws, the Throwable is wrapped with e.c.a.a.c and not
            // thrown out of apply.
            result = new e.c.a.a<>(it, null);
        }
        catch (Throwable exn) {
            result = e.c.a.a.c(exn);
        }
        return result;
    }
}
