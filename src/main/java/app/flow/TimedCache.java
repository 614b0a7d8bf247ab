package app.flow;

/**
 * value and timestamp are written together under lock, so a read never pairs a new value with an
 * old timestamp.
 */
public final class TimedCache<T> {

    public volatile T value;

    public Object lock;
    public volatile long timestamp;

    public final T get() {
        synchronized (lock) {
            return (isFresh()) ? value : null;
        }
    }

    public final void put(T value) {
        synchronized (lock) {
            this.value = value;
            timestamp = System.currentTimeMillis();
        }
    }

    // a stored value stays fresh for ten minutes
    public final boolean isFresh() {
        synchronized (lock) {
            T value = this.value;

            // Math.abs also treats a backward clock jump as age. Example: put at 1,000,000 ms,
            // read at 1,700,000 ms gives 700,000, which is not under 600,000, so the value is
            // stale.
            return value != null && (Math.abs(System.currentTimeMillis() - (timestamp)) < 600000L);
        }
    }

    public TimedCache(long expirationDeltaMs) {
        this.lock = new Object();
        // value is still null at this point, so isFresh stays false until the first put.
        this.timestamp = System.currentTimeMillis();
    }
}
