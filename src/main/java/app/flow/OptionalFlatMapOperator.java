/*
 * Transforms an Optional item by handing it to ExtensionsKt.mapNullable together with a function
 * that delegates to this operator's mapper. Non-Optional items fail the cast.
 */
package app.flow;

import app.rx.extensions.ExtensionsKt;

import kotlin.jvm.functions.Function1;

public final class OptionalFlatMapOperator<T, R> implements io.reactivex.functions.Function {

    public final Function1 mapper;

    @Override
    public Object apply(Object it) {
        com.annimon.stream.Optional optional = (com.annimon.stream.Optional) it;
        // The wrapper keeps a reference to this operator and reads mapper on every call instead of
        // copying it.
        return ExtensionsKt.mapNullable(optional, new OptionalMapFunction(this));
    }

    public OptionalFlatMapOperator(Function1 mapper) {
        this.mapper = mapper;
    }
}
