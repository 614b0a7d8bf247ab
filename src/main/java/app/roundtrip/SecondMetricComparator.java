package app.roundtrip;

import java.util.Comparator;

public class SecondMetricComparator implements Comparator<long[]> {

    public SecondMetricComparator(final LeastRoundTripSelector selector) {
    }

    /**
     * Sorts ascending by SampleMetrics.secondMetric, so the smallest value comes first. Ties
     * compare equal.
     */
    @Override
    public int compare(long[] tuple, long[] other) {
        final long d = SampleMetrics.secondMetric(tuple);
        final long o = SampleMetrics.secondMetric(other);

        int compare = 0;
        if (compare == 0) {
            compare = Long.compare(d, o);
        }
        return compare;
    }
}
