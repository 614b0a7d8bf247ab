package app.flow;

public final class OptionalOrElseOperator<T, R> implements io.reactivex.functions.Function {

    public final Object defaultValue;

    @Override
    public Object apply(Object it) {
        com.annimon.stream.Optional optional = (com.annimon.stream.Optional) it;
        // The same defaultValue reference is passed to orElse() for every item.
        return optional.orElse(defaultValue);
    }

    public OptionalOrElseOperator(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
