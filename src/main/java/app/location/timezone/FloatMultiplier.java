/*
 * Rx BiFunction returning the product of a Float and any Number as a Float; for example, 2.0f and
 * 3 give 6.0f.
 */
package app.location.timezone;

import io.reactivex.functions.BiFunction;

public final class FloatMultiplier<T1, T2, R> implements BiFunction<T1, T2, R> {

    public FloatMultiplier() {
    }

    @Override
    public final R apply(T1 first, T2 second) {
        float floatValue = ((Number) second).floatValue();
        return (R) Float.valueOf(((Float) first).floatValue() * floatValue);
    }
}
