/*
 * Turns a fetched Date into a deferred Completable that refreshes the delegate's time cache with
 * that date's epoch milliseconds.
 */
package app.startup2;

import app.weather.cache.DelayedRefreshCallable;
import app.weather.cache.WeatherTimeCache;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.Objects;

public final class TrueTimeSyncMapper<T, R> implements Function<Date, Completable> {
    public final TrueTimeDelegate delegate;

    public TrueTimeSyncMapper(TrueTimeDelegate trueTimeDelegate) {
        this.delegate = trueTimeDelegate;
    }

    @Override
    public Completable apply(Date date) {
        WeatherTimeCache timeDataStore = this.delegate.timeDataStore;
        // A null date fails here with NullPointerException. Because of defer,
        // DelayedRefreshCallable produces its Completable only on subscribe.
        long time = date.getTime();
        Objects.requireNonNull(timeDataStore);
        return Completable.defer(new DelayedRefreshCallable<>(timeDataStore, time));
    }
}
