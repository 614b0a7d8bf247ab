/*
 * Sorts the tuples in place by SntpClient clock offset and returns index size / 2; with four
 * tuples that is index 2, the upper middle.
 */
package app.roundtrip;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Function;

public class MedianRoundTripSelector implements Function<List<long[]>, long[]> {

    public MedianRoundTripSelector(final RoundTripTracker tracker) {
    }

    @Override
    public long[] apply(final List<long[]> source) {
        Collections.sort(source, new FirstMetricComparator(this));

        Arrays.toString(source.get(source.size() / 2));

        return source.get(source.size() / 2);
    }
}
