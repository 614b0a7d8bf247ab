package app.weather.timezone;

import app.location.timezone.TimeZoneResolver;

import app.weather.cache.store.PreferencesStore;

/**
 * get() builds a fresh ResolveTimeZoneUseCase per call from the store and resolver providers.
 */
public final class ResolveTimeZoneUseCaseFactory implements n.a.a {
    public final n.a.a<PreferencesStore> preferencesDataStoreProvider;
    public final n.a.a<TimeZoneResolver> timeZoneRepositoryProvider;

    public ResolveTimeZoneUseCaseFactory(n.a.a<PreferencesStore> preferencesDataStoreProvider,
            n.a.a<TimeZoneResolver> timeZoneRepositoryProvider) {
        this.preferencesDataStoreProvider = preferencesDataStoreProvider;
        this.timeZoneRepositoryProvider = timeZoneRepositoryProvider;
    }

    @Override
    public Object get() {
        PreferencesStore preferencesDataStore = preferencesDataStoreProvider.get();
        TimeZoneResolver timeZoneRepository = timeZoneRepositoryProvider.get();
        return new ResolveTimeZoneUseCase(preferencesDataStore, timeZoneRepository);
    }
}
