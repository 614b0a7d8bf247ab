/*
 * A javax.inject Provider that builds a new MoonPhaseCache on every get call. It takes the
 * calculator and the mapper from their own providers at that moment, not when the factory is
 * constructed.
 */
package app.location.airports;

import app.weather.cache.SunCalculator;
import app.weather.mapper.Unit;

import javax.inject.Provider;

public final class MoonPhaseCacheFactory implements Provider {
    public final Provider<SunCalculator> dataStoreProvider;
    public final Provider<Unit> infoMapperProvider;

    public MoonPhaseCacheFactory(Provider<SunCalculator> dataStoreProvider, Provider<Unit> infoMapperProvider) {
        this.dataStoreProvider = dataStoreProvider;
        this.infoMapperProvider = infoMapperProvider;
    }

    @Override
    public Object get() {
        SunCalculator dataStore = this.dataStoreProvider.get();
        Unit infoMapper = this.infoMapperProvider.get();
        return new MoonPhaseCache(dataStore, infoMapper);
    }
}
