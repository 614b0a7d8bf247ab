/*
 * Provider that builds a new TimeZoneResolver on each get call from four injected providers. Each
 * resolver creates its own zoneCache in its constructor, so resolvers from separate get calls do
 * not share that cache.
 */
package app.location.timezone;

import app.weather.api.WeatherApi;
import app.weather.cache.WeatherTimeCache;
import app.weather.cache.store.PreferencesStore;
import app.weather.mapper.UtcOffsetFormatter;
import javax.inject.Provider;

public final class TimeZoneResolverFactory implements Provider<TimeZoneResolver> {
    public final Provider<PreferencesStore> preferencesDataStoreProvider;
    public final Provider<WeatherApi> weatherApiProvider;
    public final Provider<UtcOffsetFormatter> timeZoneMapperProvider;
    public final Provider<WeatherTimeCache> timeDataStoreProvider;

    public TimeZoneResolverFactory(Provider<PreferencesStore> preferencesDataStoreProvider, Provider<WeatherApi> weatherApiProvider, Provider<UtcOffsetFormatter> timeZoneMapperProvider, Provider<WeatherTimeCache> timeDataStoreProvider) {
        this.preferencesDataStoreProvider = preferencesDataStoreProvider;
        this.weatherApiProvider = weatherApiProvider;
        this.timeZoneMapperProvider = timeZoneMapperProvider;
        this.timeDataStoreProvider = timeDataStoreProvider;
    }

    /**
     * Providers are queried in constructor argument order, and the constructor rejects null from
     * any of them.
     */
    @Override
    public TimeZoneResolver get() {
        return new TimeZoneResolver(this.preferencesDataStoreProvider.get(), this.weatherApiProvider.get(), this.timeZoneMapperProvider.get(), this.timeDataStoreProvider.get());
    }
}
