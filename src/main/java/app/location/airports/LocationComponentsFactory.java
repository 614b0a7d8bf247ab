/*
 * Builds a LocationComponents on demand from four injected javax.inject providers. The factory
 * keeps only the providers, so nothing is resolved until get runs. Each get call asks every
 * provider once and passes the results to the constructor, which rejects nulls.
 */
package app.location.airports;

import app.weather.cache.store.PreferencesStore;
import app.weather.mapper.LocationInfoDtoMapper;
import app.weather.mapper.LocationInfoMapper;
import app.weather.events.EventsHandler;
import javax.inject.Provider;

public final class LocationComponentsFactory implements Provider<LocationComponents> {
    public final Provider<PreferencesStore> preferencesDataStoreProvider;
    public final Provider<LocationInfoDtoMapper> dtoMapperProvider;
    public final Provider<LocationInfoMapper> locationInfoMapperProvider;
    public final Provider<EventsHandler> eventsHandlerProvider;

    public LocationComponentsFactory(Provider<PreferencesStore> preferencesDataStoreProvider, Provider<LocationInfoDtoMapper> dtoMapperProvider, Provider<LocationInfoMapper> locationInfoMapperProvider, Provider<EventsHandler> eventsHandlerProvider) {
        this.preferencesDataStoreProvider = preferencesDataStoreProvider;
        this.dtoMapperProvider = dtoMapperProvider;
        this.locationInfoMapperProvider = locationInfoMapperProvider;
        this.eventsHandlerProvider = eventsHandlerProvider;
    }

    /**
     * Fetches the four dependencies in constructor order. Whether each call returns a shared or a
     * fresh instance depends on the provider, so components from repeated get calls may share
     * collaborators.
     */
    @Override
    public LocationComponents get() {
        PreferencesStore preferencesDataStore = this.preferencesDataStoreProvider.get();
        LocationInfoDtoMapper dtoMapper = this.dtoMapperProvider.get();
        LocationInfoMapper locationInfoMapper = this.locationInfoMapperProvider.get();
        EventsHandler eventsHandler = this.eventsHandlerProvider.get();
        return new LocationComponents(preferencesDataStore, dtoMapper, locationInfoMapper, eventsHandler);
    }
}
