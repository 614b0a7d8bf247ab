package app.flow;

import kotlin.jvm.functions.Function1;

public final class OptionalMapOperator<T, R> implements m.a.c0.k_2 {

    public final Function1 mapper;

    @Override
    public Object apply(Object it) {
        e.c.a.d optional = (e.c.a.d) it;
        e.c.a.b result;
        // If a is false the result is e.c.a.b.b. Otherwise mapper's result is wrapped with
        // e.c.a.b.d.
        if (!optional.a) result = e.c.a.b.b;
        else {
            int value = optional.b;
            result = e.c.a.b.d(mapper.invoke(value));
        }
        return result;
    }

    public OptionalMapOperator(Function1 mapper) {
        this.mapper = mapper;
    }
}
