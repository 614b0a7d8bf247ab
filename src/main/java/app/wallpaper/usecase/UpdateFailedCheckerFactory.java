/*
 * Provider that assembles a new UpdateFailedChecker on every get() from four injected providers,
 * one per constructor argument. Each call pulls fresh values from all four, so the scoping of the
 * produced dependencies is set by those providers, not by this class.
 */
package app.wallpaper.usecase;

import app.scene.data.AppUpdateDependencies;
import app.scene.data.ConfigProviders;
import app.settings.prefs.UpdatePrefs;
import app.weather.cache.WeatherTimeCache;
import javax.inject.Provider;

public final class UpdateFailedCheckerFactory implements Provider {
    public final Provider<AppUpdateDependencies> softUpdateRepositoryProvider;
    public final Provider<WeatherTimeCache> timeDataStoreProvider;
    public final Provider<UpdatePrefs> preferencesDataStoreProvider;
    public final Provider<ConfigProviders> remoteConfigRepositoryProvider;

    /**
     * The parameter order here, with the time provider first, matches the UpdateFailedChecker
     * constructor rather than the order of the field declarations.
     */
    public UpdateFailedCheckerFactory(Provider<WeatherTimeCache> timeDataStoreProvider, Provider<AppUpdateDependencies> softUpdateRepositoryProvider, Provider<UpdatePrefs> preferencesDataStoreProvider, Provider<ConfigProviders> remoteConfigRepositoryProvider) {
        this.timeDataStoreProvider = timeDataStoreProvider;
        this.softUpdateRepositoryProvider = softUpdateRepositoryProvider;
        this.preferencesDataStoreProvider = preferencesDataStoreProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    @Override
    public Object get() {
        // Values are fetched in constructor argument order. A null from any provider reaches the
        // checker constructor, which throws.
        WeatherTimeCache timeDataStore = this.timeDataStoreProvider.get();
        AppUpdateDependencies softUpdateRepository = this.softUpdateRepositoryProvider.get();
        UpdatePrefs preferencesDataStore = this.preferencesDataStoreProvider.get();
        ConfigProviders remoteConfigRepository = this.remoteConfigRepositoryProvider.get();
        return new UpdateFailedChecker(timeDataStore, softUpdateRepository, preferencesDataStore, remoteConfigRepository);
    }
}
