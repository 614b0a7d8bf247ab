/*
 * Picks the measurement tuple with the smallest SntpClient round-trip delay by sorting the list in
 * place, ascending, and taking element 0.
 */
package app.roundtrip;

import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Function;

public class LeastRoundTripSelector implements Function<List<long[]>, long[]> {

    public LeastRoundTripSelector(final RoundTripTracker tracker) {
    }

    @Override
    public long[] apply(final List<long[]> source) {
        Collections.sort(source, new SecondMetricComparator(this));

        final String message = "---- filterLeastRoundTrip: " + source;

        return source.get(0);
    }
}
