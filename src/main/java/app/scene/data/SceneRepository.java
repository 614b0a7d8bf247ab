/*
 * Tracks the active scene and selects new ones. The constructor wires a lazy startup chain: it
 * reads the stored scene id once, resolves it to a SceneTheme and selects it, and on any error
 * selects the first internal scene instead. Only after that does activeSceneObservable relay
 * actualSceneInfo. selectScene looks the scene up in the catalog, runs a deferred download check,
 * builds the engine SceneInfo with its folder path, runs a RemoveKeyAction for the id and finally
 * publishes through SceneActivationAction.
 */
package app.scene.data;

import app.reporting.AnalyticsTracker;
import app.scene.SceneTheme;
import app.scene.model.InternalScenePath;
import app.scene.model.ScenePath;
import e.a.b.a.environment.SceneInfo;
import app.data.settings.WeatherPreferences;
import app.data.settings.SceneDownloadCheck;
import app.data.settings.SceneCatalog;
import app.data.settings.RemoveKeyAction;
import com.jakewharton.rx.ReplayingShare;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableDefer;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.completable.CompletableResumeNext;
import io.reactivex.internal.operators.observable.ObservableHide;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function1;
import app.rx.extensions.ExtensionsKt;

public final class SceneRepository {
    public final SceneCatalog sceneInfoDataStore;
    public final WeatherPreferences androidPreferencesDataStore;
    public final app.data.settings.SceneRepository downloadedSceneInfoDataStore;
    public final AnalyticsTracker analytics;
    /**
     * BehaviorSubject keeps the last published scene, and toSerialized lets onNext arrive from
     * several threads without breaking Rx's rule of serial calls.
     */
    public final Subject<SceneInfo> actualSceneInfo = BehaviorSubject.<SceneInfo>create().toSerialized();
    /**
     * Because the subject is a BehaviorSubject subscribed only after startup finishes, the scene
     * published during startup is the first item delivered.
     */
    public final Observable<SceneInfo> activeSceneObservable;

    public SceneRepository(SceneCatalog sceneInfoDataStore, WeatherPreferences androidPreferencesDataStore, app.data.settings.SceneRepository downloadedSceneInfoDataStore, AnalyticsTracker analytics) {
        this.sceneInfoDataStore = sceneInfoDataStore;
        this.androidPreferencesDataStore = androidPreferencesDataStore;
        this.downloadedSceneInfoDataStore = downloadedSceneInfoDataStore;
        this.analytics = analytics;
        // Selects the stored active scene; on failure the default scene is selected instead.
        Completable loadActiveScene = androidPreferencesDataStore.activeSceneId.asObservable().firstOrError().flatMap(new SceneIdResolver<>(this)).flatMapCompletable(new SceneLoader<>(this)).doOnError(ErrorLogger.INSTANCE);
        // Any error from reading, resolving or selecting, already reported by doOnError, is
        // replaced with FallbackSceneSelector's selection of the first internal scene.
        Completable withFallback = new CompletableResumeNext(loadActiveScene, new FallbackSceneSelector<>(this));
        // ObservableHide stops callers from casting back to the Subject and pushing scenes
        // themselves.
        Observable<SceneInfo> sceneInfoObservable = withFallback.andThen(new ObservableHide<SceneInfo>(this.actualSceneInfo));
        // ReplayingShare shares one upstream subscription among observers and replays the latest
        // scene to late subscribers.
        this.activeSceneObservable = sceneInfoObservable.compose(ReplayingShare.<SceneInfo>instance());
    }

    public final Single<List<app.scene.model.SceneInfo>> getScenes() {
        // The scenesList field is read when getScenes is called, not when the Single is
        // subscribed.
        Single single = Single.just(this.sceneInfoDataStore.scenesList);
        return single;
    }

    public final Completable selectScene(final SceneTheme sceneTheme) {
        // The catalog lookup is followed by a deferred download check. The converted SceneInfo is
        // emitted only after that check completes, so a failing check fails the selection.
        Single sceneInfoSingle = this.sceneInfoDataStore.sceneById(sceneTheme).flatMap(new Function() {
            @Override
            public Object apply(Object obj) {
                app.scene.model.SceneInfo sceneInfo2 = (app.scene.model.SceneInfo) obj;
                app.data.settings.SceneRepository downloadedStore = SceneRepository.this.downloadedSceneInfoDataStore;
                Completable downloadCheck = new CompletableDefer(new SceneDownloadCheck<>(downloadedStore, sceneInfo2));
                ScenePath scenePath = sceneInfo2.path;
                boolean isInternal = scenePath instanceof InternalScenePath;
                // Downloaded scenes live inside the "scenes" folder.
                String folder = isInternal ? scenePath.getFolderName() : ExtensionsKt.addPathPrefix(scenePath.getFolderName(), "scenes");
                // For example, an internal folder "a" becomes "a/" where File.separator is "/"; a
                // downloaded folder is first passed through addPathPrefix with "scenes".
                String folderPath = new StringBuilder().append(folder).append(File.separator).toString();
                // The fourth argument is the prefixed path with a trailing separator, while the
                // fifth is the bare folder name.
                SceneInfo sceneInfo3 = new SceneInfo(sceneInfo2.sceneId, isInternal, sceneInfo2.path.getDataFileName(), folderPath, sceneInfo2.path.getFolderName(), sceneInfo2.path.isEncoded());
                return downloadCheck.andThen(new SingleJust<SceneInfo>(sceneInfo3));
            }
        });
        // The RemoveKeyAction is built from the theme captured by selectScene, not from the
        // emitted SceneInfo.
        Completable completable = ExtensionsKt.executeCompletable(sceneInfoSingle, new Function1<SceneInfo, Completable>() {
            @Override
            public Completable invoke(SceneInfo sceneInfo) {
                WeatherPreferences preferences = SceneRepository.this.androidPreferencesDataStore;
                String id = sceneTheme.getId();
                CompletableFromAction saveActiveSceneId = new CompletableFromAction(new RemoveKeyAction(preferences, id));
                return saveActiveSceneId;
            }
        }).flatMapCompletable(new Function() {
            @Override
            public Object apply(Object obj) {
                SceneInfo sceneInfo = (SceneInfo) obj;
                // Activation runs for the SceneInfo the upstream emits, making it the value
                // actualSceneInfo holds next.
                return new CompletableFromAction(new SceneActivationAction(SceneRepository.this, sceneInfo, sceneTheme));
            }
        });
        // The returned Completable is lazy, so the lookup's downstream work runs again on each
        // subscription.
        return completable;
    }
}
