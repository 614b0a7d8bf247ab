/*
 * Maps an OptionalInt item to an Optional by applying the mapper to the present int. Items that
 * are not OptionalInt throw ClassCastException at the cast.
 */
package app.flow;

import kotlin.jvm.functions.Function1;

public final class OptionalMapOperator<T, R> implements io.reactivex.functions.Function {

    public final Function1 mapper;

    @Override
    public Object apply(Object it) {
        com.annimon.stream.OptionalInt optional = (com.annimon.stream.OptionalInt) it;
        com.annimon.stream.Optional result;
        // If isPresent() is false the result is Optional.empty(). Otherwise mapper's result is
        // wrapped with Optional.ofNullable.
        if (!optional.isPresent()) result = com.annimon.stream.Optional.empty();
        else {
            int value = optional.getAsInt();
            // The int is boxed before invoke. For example, OptionalInt.of(3) with a doubling
            // mapper gives Optional.of(6), and a mapper that returns null gives an empty Optional.
            result = com.annimon.stream.Optional.ofNullable(mapper.invoke(value));
        }
        return result;
    }

    public OptionalMapOperator(Function1 mapper) {
        this.mapper = mapper;
    }
}
