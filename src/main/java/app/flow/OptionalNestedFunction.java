/*
 * Stream-library Function that forwards each value to the mapper of its owning
 * OptionalNestedFunctionMapper and casts the result to R without a check.
 */
package app.flow;

import kotlin.jvm.functions.Function1;

public final class OptionalNestedFunction<T, R> implements com.annimon.stream.function.Function<T, R> {

    public final OptionalNestedFunctionMapper owner;

    @Override
    public final R apply(T it) {
        Function1 mapper = (Function1) owner.mapper;
        return (R) mapper.invoke(it);
    }

    public OptionalNestedFunction(OptionalNestedFunctionMapper owner) {
        this.owner = owner;
    }
}
