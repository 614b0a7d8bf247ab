package app.roundtrip;

import com.instacart.library.truetime.SntpClient;

import java.util.Comparator;

public class SecondMetricComparator implements Comparator<long[]> {

    public SecondMetricComparator(final LeastRoundTripSelector selector) {
    }

    /**
     * Sorts ascending by SntpClient.getRoundTripDelay, so the smallest value comes first. Ties
     * compare equal.
     */
    @Override
    public int compare(long[] tuple, long[] other) {
        final long d = SntpClient.getRoundTripDelay(tuple);
        final long o = SntpClient.getRoundTripDelay(other);

        int compare = 0;
        if (compare == 0) {
            compare = Long.compare(d, o);
        }
        return compare;
    }
}
