/*
 * Injection provider that builds a new SceneRepository on each get call from a scene catalog,
 * weather preferences, the downloaded-scene store and an analytics tracker. Each construction
 * wires a fresh startup chain and subject, so whether callers share one active-scene stream
 * depends on how the injector scopes this provider.
 */
package app.scene.data;

import app.reporting.AnalyticsTracker;
import app.data.settings.SceneCatalog;
import app.data.settings.WeatherPreferences;
import javax.inject.Provider;

public final class SceneRepository_Factory implements Provider<SceneRepository> {
    public final Provider<app.data.settings.SceneRepository> downloadedSceneInfoDataStoreProvider;
    public final Provider<AnalyticsTracker> analyticsProvider;
    public final Provider<SceneCatalog> sceneCatalogProvider;
    public final Provider<WeatherPreferences> weatherPreferencesProvider;

    /**
     * Parameters follow the repository constructor's order, even though the fields are declared in
     * a different order.
     */
    public SceneRepository_Factory(Provider<SceneCatalog> provider, Provider<WeatherPreferences> provider2, Provider<app.data.settings.SceneRepository> provider3, Provider<AnalyticsTracker> provider4) {
        this.sceneCatalogProvider = provider;
        this.weatherPreferencesProvider = provider2;
        this.downloadedSceneInfoDataStoreProvider = provider3;
        this.analyticsProvider = provider4;
    }

    @Override
    public SceneRepository get() {
        SceneCatalog sceneInfoDataStore = this.sceneCatalogProvider.get();
        WeatherPreferences androidPreferencesDataStore = this.weatherPreferencesProvider.get();
        app.data.settings.SceneRepository downloadedSceneInfoDataStore = this.downloadedSceneInfoDataStoreProvider.get();
        AnalyticsTracker analyticsTracker = this.analyticsProvider.get();
        return new SceneRepository(sceneInfoDataStore, androidPreferencesDataStore, downloadedSceneInfoDataStore, analyticsTracker);
    }
}
