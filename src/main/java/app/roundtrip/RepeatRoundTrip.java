package app.roundtrip;

import java.util.Objects;
import java.util.concurrent.Callable;

import m.a.c0.k_2;
import m.a.d0.e.b.b0;
import m.a.d0.e.b.w;
import m.a.h;

/**
 * Maps a url to one sample: measures it `times` times, then LeastRoundTripSelector picks the
 * sample with the smallest second metric.
 */
public class RepeatRoundTrip implements k_2<String, h<long[]>> {

    public final RoundTripTracker tracker;
    public final int times;

    public RepeatRoundTrip(final RoundTripTracker tracker, final int times) {
        this.tracker = tracker;
        this.times = times;
    }

    @Override
    public h<long[]> apply(final String url) {
        Objects.requireNonNull(url, "item is null");
        final m.a.d0.e.b.o_2 just = new m.a.d0.e.b.o_2<>(url);
        final long count = times;
        // A negative count is rejected before any measuring starts. Zero takes the e_2.f branch
        // instead of building w.
        if (count < 0L) {
            throw new IllegalArgumentException("times >= 0 required but it was " + count);
        }
        // Emit the url `times` times and collect every measurement into a list
        final h measured = (count == 0L ? m.a.d0.e.b.e_2.f : new w<>(just, count)).d(new MeasureRoundTrip(this));
        final Callable listSupplier = m.a.d0.j.b.asCallable();
        final h collected = new b0<>(measured, listSupplier);
        // The tracker is checked here rather than in the constructor, so a null tracker only fails
        // on the first apply.
        Objects.requireNonNull(tracker);
        return collected.g(new LeastRoundTripSelector(tracker));
    }
}
