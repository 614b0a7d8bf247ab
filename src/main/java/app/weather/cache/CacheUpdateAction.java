package app.weather.cache;

import e.c.a.e_2;

public final class CacheUpdateAction implements m.a.c0.a {
    public final CacheUpdateMapper owner;
    public final e_2 result;

    @Override
    public final void run() {
        Object lock = owner.cache.lock;
        Object monitor = lock;

        // Written under the cache lock so readers holding it see either the old offset or the new
        // one.
        synchronized(monitor) {
            // When result.a is false, the offset is reset to 0.
            owner.cache.offsetMillis = result.a ? result.b : 0L;
        }
    }

    public CacheUpdateAction(CacheUpdateMapper owner, e_2 result) {
        this.owner = owner;
        this.result = result;
    }
}
