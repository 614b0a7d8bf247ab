/*
 * Maps the value inside an Optional item through the mapper by way of Optional.map. An empty
 * Optional is returned without calling the mapper.
 */
package app.flow;

import kotlin.jvm.functions.Function1;

public final class OptionalNestedFunctionMapper<T, R> implements io.reactivex.functions.Function {

    public final Function1 mapper;

    @Override
    public Object apply(Object it) {
        com.annimon.stream.Optional optional = (com.annimon.stream.Optional) it;
        // A new delegating wrapper is created per item. It holds only a reference back to this
        // object.
        return optional.map(new OptionalNestedFunction(this));
    }

    public OptionalNestedFunctionMapper(Function1 mapper) {
        this.mapper = mapper;
    }
}
