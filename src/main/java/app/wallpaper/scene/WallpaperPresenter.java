/*
 * Drives a live wallpaper scene from reactive streams, each observed on workerScheduler and
 * tracked in a numbered channel of one DisposableChannels. onCreate reports a NOT_SET status,
 * builds the loading renderer and soundscape, subscribes to active scene data and config, then
 * calls bindStreams for show type and rewind speed. onPause cancels only the bindStreams channels
 * and onResume rebinds them, so scene and config subscriptions live from onCreate until dispose.
 * dispose cancels every channel and then releases renderer, scene and sound assets.
 * WeatherSourceItem turns status changes and load errors into repository updates.
 */
package app.wallpaper.scene;

import app.SceneAdapter;
import app.graphics.EffectContext;
import app.ambience.Soundscape;
import app.cache.DisposableChannels;
import app.cache.DisposableConsumer;
import app.error.ErrorReporting;
import app.detail.CollectionUtils;
import e.a.b.a.environment.ProgressState;
import app.wallpaper.core.engine.environment.config.CameraConfig;
import app.wallpaper.core.engine.environment.config.LwpConfig;
import app.wallpaper.core.engine.environment.config.ObjectsConfig;
import app.location.airports.LocationUpdateAction;
import app.rx.extensions.ExtensionsKt;
import app.scene.BackgroundRenderer;
import app.scene.SceneScreen;
import app.scene.SceneTheme;
import app.scene.provider.RenderDeltaTimeProvider;
import app.location.timezone.FloatMultiplier;
import app.location.timezone.TimeFilter;
import app.ui.handler.PreviewPresenter;
import app.wallpaper.lwp.DeleteAndSelectLwpCallable;
import app.wallpaper.lwp.LwpUseCases;
import app.wallpaper.usecase.LwpContentTypeCombiner;
import app.widget.WidgetModule;
import com.velvazo.livewallpapers.road.R;
import kotlin.jvm.internal.Intrinsics;

public class WallpaperPresenter extends SceneAdapter {
    /**
     * Handed to the superclass constructor as the starting configuration; it is one static object
     * shared by every presenter instance.
     */
    public static final LwpConfig defaultConfig = new LwpConfig(
            60f,
            CollectionUtils.constant(0f),
            SceneTheme.EMPTY,
            false,
            new CameraConfig(
                    CollectionUtils.constant(0.5f),
                    CollectionUtils.constant(0.1f),
                    CollectionUtils.constant(0.3f),
                    null
            ),
            new ObjectsConfig(
                    true,
                    false,
                    true,
                    0,
                    true,
                    true,
                    CollectionUtils.constant(1f)
            ),
            kotlin.collections.EmptyList.INSTANCE
    );
    /**
     * Channels in use: 0 show type, 1 rewind speed, 2 scene data, 3 config, 4 status report, 5
     * error recovery; onPause relies on 0 and 1 being the rebindable ones.
     */
    public final DisposableChannels disposables = new DisposableChannels();
    public final UseCases useCases;
    public final io.reactivex.Scheduler workerScheduler;
    public final EnvironmentFormatter environmentFormatter;
    public final RewindSpeedFormatter rewindSpeedFormatter;
    public ShowType showType;
    public final WeatherSourceItem lwpCallbacks = new WeatherSourceItem();

    public final class WeatherSourceItem {
        /**
         * Casts the outer presenter to PreviewPresenter, so calling this on any other
         * WallpaperPresenter throws ClassCastException. It shows an error toast, then clears the
         * selected wallpaper and afterwards deletes and reselects for lwpId.
         */
        public void reportError(Throwable e, SceneTheme lwpId) {
            PreviewPresenter previewPresenter = (PreviewPresenter) WallpaperPresenter.this;
            previewPresenter.toastReporter.showToast(R.string.error);
            UseCases useCases = previewPresenter.useCases;
            LwpUseCases lwpUseCases = useCases.lwpStatus;
            io.reactivex.Completable errorHandled = lwpUseCases.selectLwpUseCase.clearSelectedLwp()
                    .andThen(new io.reactivex.internal.operators.completable.CompletableDefer(new DeleteAndSelectLwpCallable<>(lwpUseCases, lwpId)));
            ExtensionsKt.subscribeBy(errorHandled.doOnSubscribe(new DisposableConsumer<>(previewPresenter.disposables, 5)).observeOn(previewPresenter.workerScheduler), new LocationSubscriber(previewPresenter));
        }

        /**
         * The repository update runs as an action only on subscription; the subscription is
         * tracked in channel 4.
         */
        public void reportStatus(ProgressState lwpStatus) {
            LwpUseCases lwpUseCases = WallpaperPresenter.this.useCases.lwpStatus;
            io.reactivex.Completable reportCompletable = new io.reactivex.internal.operators.completable.CompletableFromAction(new LocationUpdateAction(lwpUseCases.lwpStatusRepository, lwpStatus)).doOnSubscribe(new DisposableConsumer<>(WallpaperPresenter.this.disposables, 4)).observeOn(WallpaperPresenter.this.workerScheduler);
            ExtensionsKt.subscribeBy(reportCompletable, new CurrentWeatherSubscriber(WallpaperPresenter.this));
        }
    }

    public WallpaperPresenter(UseCases useCases, io.reactivex.Scheduler workerScheduler, EnvironmentFormatter environmentFormatter, RewindSpeedFormatter rewindSpeedFormatter) {
        super(defaultConfig);
        this.useCases = useCases;
        this.workerScheduler = workerScheduler;
        this.environmentFormatter = environmentFormatter;
        this.rewindSpeedFormatter = rewindSpeedFormatter;
    }

    public final void logError(Throwable th) {
        // No extra context is attached to the report.
        ErrorReporting.report(th, null);
    }

    public final void bindStreams() {
        // combineLatest emits nothing until both the detail-active stream and the scene-info
        // stream have emitted once, then emits on every change of either.
        io.reactivex.Observable lwpShowTypeObservable = io.reactivex.Observable.combineLatest(this.useCases.lwpShowType.detailIsActiveUseCase.observeDetailActive(), this.useCases.lwpShowType.getCurrentScenePurchaseSceneInfoUseCase.getSceneInfoStream(), new LwpContentTypeCombiner<>());
        // switchMap drops the inner stream of the previous combination each time a new one
        // arrives, so only the latest show type drives the view.
        io.reactivex.Observable lwpShowTypeStream = lwpShowTypeObservable.switchMap(new ShowTypeObservableFactory<>(this)).doOnSubscribe(new DisposableConsumer<>(this.disposables, 0)).observeOn(this.workerScheduler);
        ExtensionsKt.subscribeBy(lwpShowTypeStream, new ViewUpdateSubscriber(this));
        TimeFilter timeFilter = this.useCases.lwpTime.lwpTimeRepository;
        // ObservableHide exposes the subject only as an Observable, and distinctUntilChanged drops
        // repeated equal speeds before they reach the combiner.
        io.reactivex.Observable rewindSpeedDistinct = new io.reactivex.internal.operators.observable.ObservableHide<>(timeFilter.smoothSpeedSubject).distinctUntilChanged();
        // Emits a FloatMultiplier result whenever speed or progress changes, once both have
        // emitted.
        io.reactivex.Observable rewindSpeedObservable = io.reactivex.Observable.combineLatest(rewindSpeedDistinct, timeFilter.filterTimeDataSource.observeProgress(), new FloatMultiplier<>());
        io.reactivex.Observable rewindSpeedStream = rewindSpeedObservable.doOnSubscribe(new DisposableConsumer<>(this.disposables, 1)).observeOn(this.workerScheduler);
        ExtensionsKt.subscribeBy(rewindSpeedStream, new SpeedSubscriber(this));
    }

    @Override
    public void onCreate() {
        WeatherSourceItem callbacks = this.lwpCallbacks;
        if (callbacks != null) {
            // The status is reset before any stream is subscribed.
            callbacks.reportStatus(ProgressState.NOT_SET);
        }
        // dispose requires this renderer and the soundscape below to have been created; otherwise
        // it throws there and logs.
        this.loadingScene = new BackgroundRenderer();
        WidgetModule resources = this.module;
        this.soundManager = new Soundscape(new EffectContext(), new RenderDeltaTimeProvider(), resources.weatherCache, resources.settingsStore);
        io.reactivex.Observable sceneDataObservable = new io.reactivex.internal.operators.observable.ObservableHide<>(this.useCases.sceneData.sceneInfoRepository.activeSceneObservable).doOnSubscribe(new DisposableConsumer<>(this.disposables, 2)).observeOn(this.workerScheduler);
        ExtensionsKt.subscribeBy(sceneDataObservable, new WeatherSubscriber(this));
        io.reactivex.Observable<LwpConfig> lwpConfigObservable = this.useCases.lwpConfig.observeMoonInfo();
        io.reactivex.Observable lwpConfigs = lwpConfigObservable.doOnSubscribe(new DisposableConsumer<>(this.disposables, 3)).observeOn(this.workerScheduler);
        ExtensionsKt.subscribeBy(lwpConfigs, new ConfigSubscriber(this));
        bindStreams();
    }

    @Override
    public void onResume() {
        bindStreams();
    }

    /**
     * Only channels 0 and 1 are cancelled; channels 2 to 5 stay active while paused.
     */
    @Override
    public void onPause() {
        this.disposables.disposeChannel(0);
        this.disposables.disposeChannel(1);
    }

    @Override
    public void dispose() {
        // Subscriptions are cancelled before any renderer, scene or sound resource is released.
        this.disposables.disposeAll();
        try {
            BackgroundRenderer backgroundRenderer = this.loadingScene;
            if (backgroundRenderer != null) {
                // Release order is loading batch, then the current scene if one exists, then sound
                // assets.
                backgroundRenderer.getBatch().dispose();
                SceneScreen sceneScreen = this.currentScene;
                if (sceneScreen != null) {
                    sceneScreen.dispose();
                }
                Soundscape soundscape = this.soundManager;
                if (soundscape != null) {
                    soundscape.soundAssetsManager.assets.dispose();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("soundManager");
                    throw null;
                }
            } else {
                // Reached when onCreate never ran; the thrown exception is caught below and
                // logged, skipping the scene and sound release.
                Intrinsics.throwUninitializedPropertyAccessException("loadingScene");
                throw null;
            }
        } catch (Exception e) {
            // Any failure during release is reported rather than propagated, so dispose itself
            // never throws an Exception.
            logError(e);
        }
    }

}
