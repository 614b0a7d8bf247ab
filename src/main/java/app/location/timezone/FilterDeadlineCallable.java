/*
 * Returns the time store's current time plus the smoother's current value converted from seconds
 * to milliseconds, read under the filter lock. For example, a current value of 2.5 adds 2500 ms.
 */
package app.location.timezone;

import java.util.concurrent.Callable;

public final class FilterDeadlineCallable<V> implements Callable<Long> {
    public final TimeFilter timeFilter;

    public FilterDeadlineCallable(TimeFilter timeFilter) {
        this.timeFilter = timeFilter;
    }

    @Override
    public Long call() {
        Long deadline;
        synchronized (this.timeFilter.lock) {
            deadline = this.timeFilter.timeDataStore.getCurrentTime() + (long) (this.timeFilter.filter.current * 1000);
        }
        return deadline;
    }
}
