/*
 * Creates a TrueTimeDelegate from a provided time cache and scheduler. It queries both providers
 * on every get() without caching, so each call returns a new delegate whose lastSyncTime is 0.
 */
package app.startup2;

import app.weather.cache.WeatherTimeCache;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TrueTimeDelegateFactory implements Provider {
    public final Provider<WeatherTimeCache> timeDataStoreProvider;
    public final Provider<Scheduler> schedulerProvider;

    public TrueTimeDelegateFactory(Provider<WeatherTimeCache> timeDataStoreProvider, Provider<Scheduler> schedulerProvider) {
        this.timeDataStoreProvider = timeDataStoreProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public TrueTimeDelegate get() {
        WeatherTimeCache timeDataStore = this.timeDataStoreProvider.get();
        Scheduler scheduler = this.schedulerProvider.get();
        return new TrueTimeDelegate(timeDataStore, scheduler);
    }
}
