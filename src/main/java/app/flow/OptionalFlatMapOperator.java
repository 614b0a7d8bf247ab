package app.flow;

import app.rx.extensions.ExtensionsKt;

import kotlin.jvm.functions.Function1;

public final class OptionalFlatMapOperator<T, R> implements m.a.c0.k_2 {

    public final Function1 mapper;

    @Override
    public Object apply(Object it) {
        e.c.a.b optional = (e.c.a.b) it;
        // A new OptionalMapFunction is made for each item and delegates back to this.mapper.
        return ExtensionsKt.mapNullable(optional, new OptionalMapFunction(this));
    }

    public OptionalFlatMapOperator(Function1 mapper) {
        this.mapper = mapper;
    }
}
