/*
 * Kotlin function that forwards each value to the mapper of its owning OptionalFlatMapOperator. It
 * reads the field on every invocation, and the mapper's result is returned unchanged.
 */
package app.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OptionalMapFunction extends Lambda implements Function1 {

    public final OptionalFlatMapOperator owner;

    @Override
    public final Object invoke(Object it) {
        return ((Function1) this.owner.mapper).invoke(it);
    }

    public OptionalMapFunction(OptionalFlatMapOperator owner) {
        super(1);
        this.owner = owner;
    }
}
