package app.scene.data;

import app.reporting.AnalyticsTracker;
import app.scene.store.AndroidPreferencesDataStore;
import app.scene.store.DownloadedSceneInfoDataStore;
import app.scene.store.SceneInfoDataStore;
import javax.inject.Provider;

/**
 * Builds a new SceneRepository on each get(). Each instance sets up its own subject and load
 * chain, so separate instances do not share the active scene.
 */
public final class SceneRepository_Factory implements Provider<SceneRepository> {
    public final Provider<DownloadedSceneInfoDataStore> downloadedSceneInfoDataStoreProvider;
    public final Provider<AnalyticsTracker> analyticsProvider;
    public final Provider<SceneInfoDataStore> sceneCatalogProvider;
    public final Provider<AndroidPreferencesDataStore> weatherPreferencesProvider;

    public SceneRepository_Factory(Provider<SceneInfoDataStore> provider, Provider<AndroidPreferencesDataStore> provider2, Provider<DownloadedSceneInfoDataStore> provider3, Provider<AnalyticsTracker> provider4) {
        this.sceneCatalogProvider = provider;
        this.weatherPreferencesProvider = provider2;
        this.downloadedSceneInfoDataStoreProvider = provider3;
        this.analyticsProvider = provider4;
    }

    @Override
    public SceneRepository get() {
        SceneInfoDataStore sceneInfoDataStore = this.sceneCatalogProvider.get();
        AndroidPreferencesDataStore androidPreferencesDataStore = this.weatherPreferencesProvider.get();
        DownloadedSceneInfoDataStore downloadedSceneInfoDataStore = this.downloadedSceneInfoDataStoreProvider.get();
        AnalyticsTracker analyticsTracker = this.analyticsProvider.get();
        // Argument order matches the SceneRepository constructor, not this factory's field order.
        return new SceneRepository(sceneInfoDataStore, androidPreferencesDataStore, downloadedSceneInfoDataStore, analyticsTracker);
    }
}
