package app.common.rx;

import com.annimon.stream.Optional;
import com.annimon.stream.OptionalInt;

import io.reactivex.Observable;

/** Rx extensions over seek-bar preference streams (values 0..100). */
public final class RxExtensionsKt {

    private RxExtensionsKt() {
    }

    /** Each present seek-bar value (0..100) mapped onto min..max; absent values stay absent. */
    public static Observable<Optional<Float>> withRange(Observable<OptionalInt> source, float min, float max) {
        return source.map(value -> value.isPresent() ? Optional.of(min + (max - min) * value.getAsInt() / 100f) : Optional.<Float>empty());
    }

    /** withRange with the defaults min 0 (mask bit 1) and max 1 (mask bit 2). */
    public static Observable<Optional<Float>> withRange$default(Observable<OptionalInt> source, float min, float max, int mask) {
        return withRange(source, (mask & 1) != 0 ? 0.0f : min, (mask & 2) != 0 ? 1.0f : max);
    }
}
