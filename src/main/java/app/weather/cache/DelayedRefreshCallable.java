package app.weather.cache;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import java.util.concurrent.Callable;

/**
 * Computes the offset from the system time to [delayMillis], rounded to minutes.
 * Saves it to preferences if it differs from the current offset.
 * */
public final class DelayedRefreshCallable<V> implements Callable<Completable> {
    public final WeatherTimeCache timeCache;
    public final long delayMillis;

    @Override
    public Completable call() {
        long offset;
        WeatherTimeCache cache;
        long timeDelta;
        // Integer division truncates toward zero: 150000 ms ahead gives 120000 and -150000 gives
        // -120000, so seconds are dropped in both directions.
        synchronized (timeCache.lock) {
            /* Round cache offset to minutes */
            offset = (delayMillis - System.currentTimeMillis()) / 60000L * 60000L;
            cache = timeCache;
            timeDelta = cache.offsetMillis - offset;
        }
        // Saves only when the minute-rounded offset changed, otherwise completes without writing;
        // the save itself runs outside the lock.
        return timeDelta != 0L ? cache.preferencesStore.saveCacheTime(offset) : CompletableEmpty.INSTANCE;
    }

    public DelayedRefreshCallable(WeatherTimeCache timeCache, long delayMillis) {
        this.timeCache = timeCache;
        this.delayMillis = delayMillis;
    }
}
