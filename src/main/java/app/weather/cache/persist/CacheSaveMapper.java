/*
 * Maps the combined list of cache values built in WeatherCacheManager.saveWeatherCollection to a
 * Completable that runs SaveCacheTask with that list. The disk write happens only when that
 * Completable is subscribed, after the in-memory update.
 */
package app.weather.cache.persist;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import java.util.List;

public final class CacheSaveMapper<T, R> implements Function<List<Object>, Completable> {
    public final WeatherCacheManager manager;

    @Override
    public Completable apply(List<Object> items) {
        SaveCacheTask task = new SaveCacheTask(this, items);
        return new CompletableFromAction(task);
    }

    public CacheSaveMapper(WeatherCacheManager manager) {
        this.manager = manager;
    }
}
