/*
 * Provider that creates a new TimeFilter, and with it a new smoother and timer stream, on every
 * get call. It takes the time store, timer scheduler and sun data repository from their own
 * providers.
 */
package app.location.timezone;

import app.weather.cache.SunDataRepository;
import app.weather.cache.WeatherTimeCache;
import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class TimeFilterFactory implements Provider<TimeFilter> {
    public final Provider<WeatherTimeCache> timeDataStoreProvider;
    public final Provider<Scheduler> timerSchedulerProvider;
    public final Provider<SunDataRepository> filterTimeDataSourceProvider;

    public TimeFilterFactory(Provider<WeatherTimeCache> timeDataStoreProvider, Provider<Scheduler> timerSchedulerProvider, Provider<SunDataRepository> filterTimeDataSourceProvider) {
        this.timeDataStoreProvider = timeDataStoreProvider;
        this.timerSchedulerProvider = timerSchedulerProvider;
        this.filterTimeDataSourceProvider = filterTimeDataSourceProvider;
    }

    /**
     * The three providers are queried in constructor argument order each time.
     */
    @Override
    public TimeFilter get() {
        return new TimeFilter(this.timeDataStoreProvider.get(), this.timerSchedulerProvider.get(), this.filterTimeDataSourceProvider.get());
    }
}
