/*
 * Applies the Kotlin mapper to the value inside an Optional item by way of Optional.map. An empty
 * Optional is returned and the mapper is not invoked.
 */
package app.flow;

import kotlin.jvm.functions.Function1;

public final class OptionalNestedMapper<T, R> implements io.reactivex.functions.Function {

    public final Function1 mapper;

    @Override
    public Object apply(Object it) {
        com.annimon.stream.Optional optional = (com.annimon.stream.Optional) it;
        // OptionalValueFunction reads the mapper back from this object on every call.
        return optional.map(new OptionalValueFunction(this));
    }

    public OptionalNestedMapper(Function1 mapper) {
        this.mapper = mapper;
    }
}
