package app.flow;

public final class OptionalWrapper<T, R> implements io.reactivex.functions.Function {

    public static final OptionalWrapper INSTANCE;

    @Override
    public Object apply(Object it) {
        // Builds a new Optional per item. It holds no state, so INSTANCE is shared.
        return com.annimon.stream.Optional.of(it);
    }

    static {
        INSTANCE = new OptionalWrapper();
    }
}
