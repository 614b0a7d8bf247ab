package app.roundtrip;

import com.instacart.library.truetime.SntpClient;

import java.util.Comparator;

public class FirstMetricComparator implements Comparator<long[]> {

    public FirstMetricComparator(final MedianRoundTripSelector selector) {
    }

    /**
     * Sorts ascending by SntpClient.getClockOffset, so the smallest value comes first. Ties
     * compare equal.
     */
    @Override
    public int compare(long[] tuple, long[] other) {
        final long d = SntpClient.getClockOffset(tuple);
        final long o = SntpClient.getClockOffset(other);

        int compare = 0;
        if (compare == 0) {
            compare = Long.compare(d, o);
        }
        return compare;
    }
}
