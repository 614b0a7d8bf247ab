package app.flow;

/**
 * value and timestamp are written together under lock, so a read never pairs a new value with an
 * old timestamp.
 */
public final class TimedCache<T> {

    public volatile T value;

    public Object lock;
    public volatile long timestamp;
    private final long expirationDeltaMs;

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

    // a stored value stays fresh for the expiration delta given to the constructor
    public final boolean isFresh() {
        synchronized (lock) {
            T value = this.value;

            // Math.abs also treats a backward clock jump as age. Example: with a 600,000 ms delta,
            // put at 1,000,000 ms, read at 1,700,000 ms gives 700,000, which is not under 600,000,
            // so the value is stale.
            return value != null && (Math.abs(System.currentTimeMillis() - (timestamp)) < expirationDeltaMs);
        }
    }

    public TimedCache(long expirationDeltaMs) {
        this.lock = new Object();
        this.expirationDeltaMs = expirationDeltaMs;
        // value is still null at this point, so isFresh stays false until the first put.
        this.timestamp = System.currentTimeMillis();
    }
}
