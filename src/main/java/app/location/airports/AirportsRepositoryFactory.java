package app.location.airports;

import app.weather.cache.MetarReader;
import app.weather.cache.store.PreferencesStore;
import app.weather.mapper.Placeholder;
import app.weather.mapper.Sentinel;
import n.a.a;

/**
 * Builds a new AirportsRepository on every get(). Each instance gets its own lock and weak cache,
 * so separate instances share no cached airport list.
 */
public final class AirportsRepositoryFactory implements a {
    public final a<PreferencesStore> preferencesDataStoreProvider;
    public final a<MetarReader> airportsDataStoreProvider;
    public final a<Sentinel> airportsMapperProvider;
    public final a<Placeholder> airportDtoMapperProvider;
    public final a<m.a.u> workerSchedulerProvider;

    public AirportsRepositoryFactory(a<PreferencesStore> provider, a<MetarReader> provider2, a<Sentinel> provider3, a<Placeholder> provider4, a<m.a.u> provider5) {
        this.preferencesDataStoreProvider = provider;
        this.airportsDataStoreProvider = provider2;
        this.airportsMapperProvider = provider3;
        this.airportDtoMapperProvider = provider4;
        this.workerSchedulerProvider = provider5;
    }

    @Override
    public Object get() {
        PreferencesStore preferencesStore = this.preferencesDataStoreProvider.get();
        MetarReader metarReader = this.airportsDataStoreProvider.get();
        Sentinel sentinel = this.airportsMapperProvider.get();
        Placeholder placeholder = this.airportDtoMapperProvider.get();
        m.a.u scheduler = this.workerSchedulerProvider.get();
        return new AirportsRepository(preferencesStore, metarReader, sentinel, placeholder, scheduler);
    }
}
