/*
 * Stream-library Function that calls its owner OptionalNestedMapper's Kotlin mapper and casts the
 * result to R without a check.
 */
package app.flow;

import kotlin.jvm.functions.Function1;

public final class OptionalValueFunction<T, R> implements com.annimon.stream.function.Function<T, R> {

    public final OptionalNestedMapper owner;

    @Override
    public final R apply(T it) {
        Function1 mapper = owner.mapper;
        return (R) mapper.invoke(it);
    }

    public OptionalValueFunction(OptionalNestedMapper owner) {
        this.owner = owner;
    }
}
