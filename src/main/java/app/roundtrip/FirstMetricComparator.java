package app.roundtrip;

import java.util.Comparator;

public class FirstMetricComparator implements Comparator<long[]> {

    public FirstMetricComparator(final MedianRoundTripSelector selector) {
    }

    /**
     * Sorts ascending by SampleMetrics.firstMetric, so the smallest value comes first. Ties
     * compare equal.
     */
    @Override
    public int compare(long[] tuple, long[] other) {
        final long d = SampleMetrics.firstMetric(tuple);
        final long o = SampleMetrics.firstMetric(other);

        int compare = 0;
        if (compare == 0) {
            compare = Long.compare(d, o);
        }
        return compare;
    }
}
