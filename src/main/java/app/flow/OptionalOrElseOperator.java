package app.flow;

public final class OptionalOrElseOperator<T, R> implements m.a.c0.k_2 {

    public final Object defaultValue;

    @Override
    public Object apply(Object it) {
        e.c.a.b optional = (e.c.a.b) it;
        // The same defaultValue reference is passed to e() for every item.
        return optional.e(defaultValue);
    }

    public OptionalOrElseOperator(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
