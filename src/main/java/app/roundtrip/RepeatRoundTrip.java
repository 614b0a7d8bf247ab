/*
 * Measures one server address repeatedly and reduces the results to its best sample. apply wraps
 * the address in a one-item stream and repeats it times times. Each copy is mapped through
 * MeasureRoundTrip, which is given this object, and all results are collected into one list.
 * LeastRoundTripSelector then keeps the tuple with the least round-trip delay. With times 5, one
 * list of five measurements yields one emitted tuple.
 */
package app.roundtrip;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.flowable.FlowableToList;
import io.reactivex.internal.operators.flowable.FlowableRepeat;
import io.reactivex.Flowable;

public class RepeatRoundTrip implements Function<String, Flowable<long[]>> {

    public final RoundTripTracker tracker;
    public final int times;

    public RepeatRoundTrip(final RoundTripTracker tracker, final int times) {
        this.tracker = tracker;
        this.times = times;
    }

    @Override
    public Flowable<long[]> apply(final String url) {
        Objects.requireNonNull(url, "item is null");
        final io.reactivex.internal.operators.flowable.FlowableJust just = new io.reactivex.internal.operators.flowable.FlowableJust<>(url);
        // times is widened to long for the repeat count, and zero still builds a stream, which
        // then collects an empty list.
        final long count = times;
        // A negative count is rejected before any measuring starts. Zero takes the
        // FlowableEmpty.INSTANCE branch instead of building FlowableRepeat.
        if (count < 0L) {
            throw new IllegalArgumentException("times >= 0 required but it was " + count);
        }
        // Emit the url `times` times and collect every measurement into a list
        final Flowable measured = ((Flowable) (count == 0L ? io.reactivex.internal.operators.flowable.FlowableEmpty.INSTANCE : new FlowableRepeat<>(just, count))).flatMap(new MeasureRoundTrip(this));
        final Callable listSupplier = io.reactivex.internal.util.ArrayListSupplier.asCallable();
        final Flowable collected = new FlowableToList<>(measured, listSupplier);
        Objects.requireNonNull(tracker);
        return collected.map(new LeastRoundTripSelector(tracker));
    }
}
