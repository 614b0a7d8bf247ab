package app.flow;

public final class OptionalPresentFilter<T> implements io.reactivex.functions.Predicate {

    public static final OptionalPresentFilter INSTANCE;

    @Override
    public boolean test(Object it) {
        // Returns isPresent() of the Optional item. Any other item type throws ClassCastException.
        return ((com.annimon.stream.Optional) it).isPresent();
    }

    static {
        INSTANCE = new OptionalPresentFilter();
    }
}
