/*
 * RxJava Action that writes an optional offset into the cache's offsetMillis field when run.
 * CacheUpdateMapper creates one per value and wraps it in a Completable.
 */
package app.weather.cache;

import com.annimon.stream.OptionalLong;

public final class CacheUpdateAction implements io.reactivex.functions.Action {
    public final CacheUpdateMapper owner;
    public final OptionalLong result;

    @Override
    public final void run() {
        Object lock = owner.cache.lock;
        Object monitor = lock;

        // The write happens under the cache's lock, so it cannot interleave with other code
        // holding the same lock.
        synchronized(monitor) {
            // When result is empty, the offset is reset to 0.
            owner.cache.offsetMillis = result.isPresent() ? result.getAsLong() : 0L;
        }
    }

    public CacheUpdateAction(CacheUpdateMapper owner, OptionalLong result) {
        this.owner = owner;
        this.result = result;
    }
}
