/*
 * Builds AirportsRepository instances for dependency injection through the javax.inject Provider
 * interface, using one provider for each constructor argument. Each get() asks every provider for
 * a value and constructs a new repository. Each call therefore yields its own lock and an empty
 * airport cache, unless the caller keeps and reuses one instance.
 */
package app.location.airports;

import app.weather.cache.MetarReader;
import app.weather.cache.store.PreferencesStore;
import app.weather.mapper.Placeholder;
import app.weather.mapper.Sentinel;
import javax.inject.Provider;

public final class AirportsRepositoryFactory implements Provider {
    public final Provider<PreferencesStore> preferencesDataStoreProvider;
    public final Provider<MetarReader> airportsDataStoreProvider;
    public final Provider<Sentinel> airportsMapperProvider;
    public final Provider<Placeholder> airportDtoMapperProvider;
    public final Provider<io.reactivex.Scheduler> workerSchedulerProvider;

    public AirportsRepositoryFactory(Provider<PreferencesStore> provider, Provider<MetarReader> provider2, Provider<Sentinel> provider3, Provider<Placeholder> provider4, Provider<io.reactivex.Scheduler> provider5) {
        this.preferencesDataStoreProvider = provider;
        this.airportsDataStoreProvider = provider2;
        this.airportsMapperProvider = provider3;
        this.airportDtoMapperProvider = provider4;
        this.workerSchedulerProvider = provider5;
    }

    @Override
    public Object get() {
        // The providers are queried in constructor order. A null from any of them makes the
        // repository constructor throw.
        PreferencesStore preferencesStore = this.preferencesDataStoreProvider.get();
        MetarReader metarReader = this.airportsDataStoreProvider.get();
        Sentinel sentinel = this.airportsMapperProvider.get();
        Placeholder placeholder = this.airportDtoMapperProvider.get();
        io.reactivex.Scheduler scheduler = this.workerSchedulerProvider.get();
        return new AirportsRepository(preferencesStore, metarReader, sentinel, placeholder, scheduler);
    }
}
