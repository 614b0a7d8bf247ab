package app.flow;

public final class OptionalValueMapper<T, R> implements io.reactivex.functions.Function {

    public static final OptionalValueMapper INSTANCE;

    @Override
    public Object apply(Object it) {
        // Returns get() of each Optional. Other item types fail with ClassCastException.
        return ((com.annimon.stream.Optional) it).get();
    }

    static {
        INSTANCE = new OptionalValueMapper();
    }
}
