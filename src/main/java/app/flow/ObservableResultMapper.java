package app.flow;

public final class ObservableResultMapper<T, R> implements io.reactivex.functions.Function {

    public static final ObservableResultMapper INSTANCE;

    static {
        INSTANCE = new ObservableResultMapper();
    }

    @Override
    public Object apply(Object it) {
        com.annimon.stream.Exceptional result;
        try {
            // If building the wrapper throws, the Throwable is wrapped with
            // Exceptional.of(Throwable) and not thrown out of apply.
            result = com.annimon.stream.Exceptional.of(() -> it);
        }
        catch (Throwable exn) {
            result = com.annimon.stream.Exceptional.of(exn);
        }
        return result;
    }
}
