/*
 * Creates a GpsDelegate from a provided location use case and time cache. It pulls both providers
 * on each get() and keeps no instance of its own, so each call returns a new delegate whose
 * expiryTime is 0.
 */
package app.startup2;

import app.location.SetLocationFromGpsUseCase;
import app.weather.cache.WeatherTimeCache;

import javax.inject.Provider;

public final class GpsDelegateFactory implements Provider {
    public final Provider<SetLocationFromGpsUseCase> updateGpsUseCaseProvider;
    public final Provider<WeatherTimeCache> timeDataStoreProvider;

    public GpsDelegateFactory(Provider<SetLocationFromGpsUseCase> updateGpsUseCaseProvider, Provider<WeatherTimeCache> timeDataStoreProvider) {
        this.updateGpsUseCaseProvider = updateGpsUseCaseProvider;
        this.timeDataStoreProvider = timeDataStoreProvider;
    }

    @Override
    public GpsDelegate get() {
        SetLocationFromGpsUseCase updateGpsUseCase = this.updateGpsUseCaseProvider.get();
        WeatherTimeCache timeDataStore = this.timeDataStoreProvider.get();
        return new GpsDelegate(updateGpsUseCase, timeDataStore);
    }
}
