package app.flow;

import kotlin.jvm.functions.Function1;

public final class OptionalNestedFunctionMapper<T, R> implements m.a.c0.k_2 {

    public final Function1 mapper;

    @Override
    public Object apply(Object it) {
        e.c.a.b optional = (e.c.a.b) it;
        // Each item gets a new OptionalNestedFunction, which delegates back to this.mapper.
        return optional.c(new OptionalNestedFunction(this));
    }

    public OptionalNestedFunctionMapper(Function1 mapper) {
        this.mapper = mapper;
    }
}
