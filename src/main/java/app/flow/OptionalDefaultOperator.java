package app.flow;

public final class OptionalDefaultOperator<T, R> implements io.reactivex.functions.Function {

    public final boolean flag;

    @Override
    public Object apply(Object it) {
        com.annimon.stream.OptionalBoolean optional = (com.annimon.stream.OptionalBoolean) it;
        // The same flag is passed to orElse() for every OptionalBoolean item.
        return optional.orElse(flag);
    }

    public OptionalDefaultOperator(boolean flag) {
        this.flag = flag;
    }
}
