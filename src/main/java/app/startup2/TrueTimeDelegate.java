/*
 * Shared state for clock sync: the time cache, a scheduler, and lastSyncTime. lastSyncTime holds
 * epoch milliseconds of the last completed sync, starts at 0 and is set by TrueTimeSetter.
 */
package app.startup2;

import app.mvp.fragment.RequestDisposables;
import app.weather.cache.WeatherTimeCache;

import io.reactivex.Scheduler;

import java.util.concurrent.atomic.AtomicLong;

public final class TrueTimeDelegate extends RequestDisposables {
    public AtomicLong lastSyncTime;
    public final WeatherTimeCache timeDataStore;
    public final Scheduler scheduler;

    public TrueTimeDelegate(WeatherTimeCache timeDataStore, Scheduler scheduler) {
        this.timeDataStore = timeDataStore;
        this.scheduler = scheduler;
        this.lastSyncTime = new AtomicLong(0);
    }
}
