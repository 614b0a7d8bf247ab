/*
 * Builds a new SceneRepository on each get call, fetching the scene cache, file storage, API and
 * analytics tracker from their providers at that moment. Each repository has its own subject map,
 * so progress is shared only among code holding the same instance, and two instances would track
 * the same scene separately.
 */
package app.data.settings;

import app.weather.api.WeatherApi;
import app.weather.cache.FileStorage;
import app.reporting.AnalyticsTracker;
import com.app.main.scene.data.mapper.SceneCache;

import javax.inject.Provider;

public final class SceneRepositoryFactory implements Provider {
    public final Provider<AnalyticsTracker> analyticsProvider;
    public final Provider<FileStorage> filesDataStoreProvider;
    public final Provider<SceneCache> sceneInfoMapperProvider;
    public final Provider<WeatherApi> weatherApiProvider;

    /**
     * The providers arrive in the same order in which SceneRepository takes the values they
     * produce.
     */
    public SceneRepositoryFactory(Provider<SceneCache> provider, Provider<FileStorage> provider2, Provider<WeatherApi> provider3, Provider<AnalyticsTracker> provider4) {
        this.sceneInfoMapperProvider = provider;
        this.filesDataStoreProvider = provider2;
        this.weatherApiProvider = provider3;
        this.analyticsProvider = provider4;
    }

    @Override
    public SceneRepository get() {
        SceneCache sceneCache = this.sceneInfoMapperProvider.get();
        FileStorage fileStorage = this.filesDataStoreProvider.get();
        WeatherApi weatherApi = this.weatherApiProvider.get();
        AnalyticsTracker analyticsTracker = this.analyticsProvider.get();
        return new SceneRepository(sceneCache, fileStorage, weatherApi, analyticsTracker);
    }
}
