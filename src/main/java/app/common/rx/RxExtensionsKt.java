package app.common.rx;

import com.annimon.stream.Optional;

import io.reactivex.Observable;

import kotlin.ranges.RangesKt;

/** Rx extensions over preference streams of optional floats. */
public final class RxExtensionsKt {

    private RxExtensionsKt() {
    }

    /** Each present value coerced into min..max; absent values stay absent. */
    public static Observable<Optional<Float>> withRange(Observable<Optional<Float>> source, float min, float max) {
        return source.map(value -> value.map(it -> RangesKt.coerceIn(it.floatValue(), min, max)));
    }

    /** withRange with the defaults min 0 (mask bit 1) and max 1 (mask bit 2). */
    public static Observable<Optional<Float>> withRange$default(Observable<Optional<Float>> source, float min, float max, int mask) {
        return withRange(source, (mask & 1) != 0 ? 0.0f : min, (mask & 2) != 0 ? 1.0f : max);
    }
}
