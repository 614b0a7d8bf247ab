/*
 * Reactive access to a cached timestamp lookup, a progress stream, and cache clearing.
 */
package app.weather.cache;

public interface SunDataRepository {
    io.reactivex.Single<Long> findCachedTimestamp(long currentTimestamp);
    io.reactivex.Observable<Float> observeProgress();
    io.reactivex.Completable clearCache();
}
