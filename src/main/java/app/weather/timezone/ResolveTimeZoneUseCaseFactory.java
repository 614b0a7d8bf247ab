/*
 * Injection provider that builds a new ResolveTimeZoneUseCase on every get() from a
 * PreferencesStore and a TimeZoneResolver.
 */
package app.weather.timezone;

import app.location.timezone.TimeZoneResolver;

import app.weather.cache.store.PreferencesStore;

public final class ResolveTimeZoneUseCaseFactory implements javax.inject.Provider {
    public final javax.inject.Provider<PreferencesStore> preferencesDataStoreProvider;
    public final javax.inject.Provider<TimeZoneResolver> timeZoneRepositoryProvider;

    public ResolveTimeZoneUseCaseFactory(javax.inject.Provider<PreferencesStore> preferencesDataStoreProvider,
            javax.inject.Provider<TimeZoneResolver> timeZoneRepositoryProvider) {
        this.preferencesDataStoreProvider = preferencesDataStoreProvider;
        this.timeZoneRepositoryProvider = timeZoneRepositoryProvider;
    }

    @Override
    public Object get() {
        // The store's cache flag decides whether the built use case returns the device zone or
        // asks the resolver; this factory only wires the two together and caches nothing.
        PreferencesStore preferencesDataStore = preferencesDataStoreProvider.get();
        TimeZoneResolver timeZoneRepository = timeZoneRepositoryProvider.get();
        return new ResolveTimeZoneUseCase(preferencesDataStore, timeZoneRepository);
    }
}
