/*
 * Rx BiFunction that picks one of two optional floats depending on a fixed highPower flag.
 */
package app.scene.data;

import com.annimon.stream.Optional;
import io.reactivex.functions.BiFunction;
import kotlin.NoWhenBranchMatchedException;

public final class ThresholdSelector<T1, T2, R> implements BiFunction<T1, T2, R> {
    public final boolean highPower;

    public ThresholdSelector(boolean highPower) {
        this.highPower = highPower;
    }

    @Override
    public final R apply(T1 t1, T2 t2) {
        Optional optionalValue = (Optional) t1;
        Optional optionalValue2 = (Optional) t2;
        boolean highPower = this.highPower;
        // Low power takes the first value, or 0.0 when it is empty. High power takes the second
        // value, or 0.25 when it is empty, so (empty, empty) yields 0.25 only when the flag is
        // set.
        if (!highPower) {
            return (R) (Float) optionalValue.orElse(Float.valueOf(0.0f));
        }
        if (!highPower) {
            throw new NoWhenBranchMatchedException();
        }
        return (R) (Float) optionalValue2.orElse(Float.valueOf(0.25f));
    }
}
