/*
 * Runs a wallpaper scene for preview and LWP modes on top of WallpaperPresenter, turning
 * wallpaper-listener callbacks into Rx subscriptions. create() marks the touch tracker, subscribes
 * to the touch and parallax streams and adds graphicPlace to the enabled features. It then builds
 * the loading renderer and sound manager, subscribes to scene data and config, and calls
 * bindStreams. pause() drops the tutorial channel and inherited channels 0 and 1; resume() calls
 * bindStreams and the tutorial check again. dispose() removes graphicPlace and releases graphics
 * and audio. Subscriptions are split between the inherited disposables and disposables2, each
 * keyed by channel number.
 */
package app.ui.handler;

import app.graphics.EffectContext;
import app.ambience.Soundscape;
import app.cache.DisposableChannels;
import app.cache.DisposableConsumer;
import app.detail.CollectionUtils;
import e.a.b.a.environment.ProgressState;
import app.wallpaper.core.engine.environment.config.LwpConfig;
import app.error.ErrorReporting;
import app.flow.CompletableCallbacks;
import app.flow.ObserverCallbacks;
import app.flow.ReactiveValue;
import app.navigation.FeatureEnableAction;
import app.navigation.Navigator;
import app.navigation.ScreenStateHolder;
import app.parallax.ParallaxModifier;
import app.rx.extensions.ExtensionsKt;
import app.scene.BackgroundRenderer;
import app.scene.SceneBuilder;
import app.scene.SceneScreen;
import app.scene.model.SceneMode;
import app.scene.provider.RenderDeltaTimeProvider;
import app.reporting.ToastDisplayer;
import app.touch.TouchTracker;
import app.wallpaper.scene.ConfigSubscriber;
import app.wallpaper.scene.EnvironmentFormatter;
import app.wallpaper.scene.RewindSpeedFormatter;
import app.wallpaper.scene.UseCases;
import app.wallpaper.scene.WallpaperPresenter;
import app.wallpaper.scene.WeatherSubscriber;
import app.wallpaper.usecase.ActiveTouchMapper;
import app.wallpaper.usecase.CameraSceneUseCase;
import app.wallpaper.usecase.CustomTouchesUseCase;
import app.wallpaper.usecase.DesktopModeSceneSource;
import app.wallpaper.usecase.FragmentTouchAllowedCombiner;
import app.wallpaper.usecase.GraphicModeSource;
import app.wallpaper.usecase.LwpOnlyState;
import app.wallpaper.usecase.ScenePurchaseDependencies;
import app.wallpaper.usecase.ScenePurchaseFlowMapper;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewPresenter extends WallpaperPresenter implements AndroidWallpaperListener {
    public static final int initTrigger = 0;
    /**
     * The scene mode that create() adds to the enabled-feature set and dispose() removes. A value
     * of LWP also turns on the tutorial stream.
     */
    public final SceneMode graphicPlace;
    public final Navigator router;
    public final ToastDisplayer toastReporter;
    public final PreviewUseCases useCases2;
    public final io.reactivex.Scheduler mainScheduler;
    public final io.reactivex.Scheduler workerScheduler2;
    /**
     * Holds this class's own subscriptions, kept apart from the inherited disposables. Channel 100
     * holds the preview-mode write and 101 the tutorial stream; the feature add and remove are
     * added without a channel.
     */
    public final DisposableChannels disposables2 = new DisposableChannels();

    public PreviewPresenter(UseCases graphicUseCases, EnvironmentFormatter environmentFormatter, RewindSpeedFormatter rewindSpeedFormatter, PreviewUseCases useCases, io.reactivex.Scheduler workerScheduler, io.reactivex.Scheduler mainScheduler, SceneMode graphicPlace, Navigator router, ToastDisplayer toastReporter) {
        // The superclass gets the graphic use cases, the worker scheduler and both formatters. The
        // same worker scheduler is kept again as workerScheduler2 for this class's own streams.
        super(graphicUseCases, workerScheduler, environmentFormatter, rewindSpeedFormatter);
        Intrinsics.checkNotNullParameter(graphicUseCases, "graphicUseCases");
        Intrinsics.checkNotNullParameter(environmentFormatter, "environmentFormatter");
        Intrinsics.checkNotNullParameter(rewindSpeedFormatter, "rewindSpeedFormatter");
        Intrinsics.checkNotNullParameter(useCases, "useCases");
        Intrinsics.checkNotNullParameter(workerScheduler, "workerScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(graphicPlace, "graphicPlace");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(toastReporter, "toastReporter");
        this.useCases2 = useCases;
        this.workerScheduler2 = workerScheduler;
        this.mainScheduler = mainScheduler;
        this.graphicPlace = graphicPlace;
        this.router = router;
        this.toastReporter = toastReporter;
    }

    @Override
    public void pause() {
        // Drops the tutorial subscription, which resume() builds again through
        // showTutorialIfNeeded.
        this.disposables2.disposeChannel(101);
        this.disposables.disposeChannel(0);
        this.disposables.disposeChannel(1);
    }

    @Override
    public void resume() {
        // Runs bindStreams before the tutorial check, the same order create() ends with.
        bindStreams();
        showTutorialIfNeeded();
    }

    @Override
    public void resize(int surfaceWidth, int surfaceHeight) {
    }

    @Override
    public void iconDropped(int x, int y) {
    }

    @Override
    public void dispose() {
        // The same chain of non-null checks as in create(), ending at the holder's enabledFeatures
        // value.
        PreviewUseCases previewUseCases = this.useCases2;
        SceneMode place = this.graphicPlace;
        Objects.requireNonNull(previewUseCases);
        Intrinsics.checkNotNullParameter(place, "value");
        GraphicModeSource graphicModeSource = previewUseCases.graphicModeUseCase;
        Objects.requireNonNull(graphicModeSource);
        Intrinsics.checkNotNullParameter(place, "value");
        ScreenStateHolder screenStateHolder = graphicModeSource.graphicModeProvider;
        Objects.requireNonNull(screenStateHolder);
        Intrinsics.checkNotNullParameter(place, "value");
        ReactiveValue reactiveValue = screenStateHolder.enabledFeatures;
        // The current enabled-feature set. It is read but not changed; a new set is built and
        // written back.
        Set places = (Set) reactiveValue.value;
        Intrinsics.checkNotNullParameter(places, "$this$minus");
        // The capacity comes from mapCapacity of the old size, so the copy never has to grow.
        // LinkedHashSet keeps the original iteration order.
        Collection linkedHashSet = new LinkedHashSet(CollectionUtils.mapCapacity(places.size()));
        // Copies the set without the first element equal to the place
        boolean removed = false;
        for (Object item : places) {
            // If graphicPlace is not in the set, every element is copied and the written set
            // equals the old one.
            if (removed || !Intrinsics.areEqual(item, place)) {
                linkedHashSet.add(item);
            } else {
                removed = true;
            }
        }
        // The removal's subscription is stored in disposables2. The action given to doFinally then calls
        // disposeAll on disposables2, which also covers channels 100 and 101.
        io.reactivex.Completable completable = reactiveValue.setLater(linkedHashSet).doOnSubscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object value) {
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) value;
                DisposableChannels channels = PreviewPresenter.this.disposables2;
                Intrinsics.checkNotNullExpressionValue(disposable, "it");
                channels.addDisposable(disposable);
            }
        }).doFinally(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
                // doFinally runs after completion, error or disposal, so disposables2 is cleared
                // in all three cases.
                PreviewPresenter.this.disposables2.disposeAll();
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "useCases.removeGraphicPl…posableHolder.dispose() }");
        Function1<CompletableCallbacks, Unit> bindings = new BinderHost<CompletableCallbacks>(this) {
            @Override
            public Unit invoke(CompletableCallbacks receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                receiver.setOnError(new EnvErrorHandler(this));
                return Unit.INSTANCE;
            }
        };
        // Errors from the feature removal go to EnvErrorHandler; no completion handler is set.
        ExtensionsKt.subscribeBy(completable, bindings);
        // Clears every inherited channel, including 2 and 3, which create() uses for scene data
        // and config.
        this.disposables.disposeAll();
        // Any exception here is reported and not rethrown, including the one raised when
        // loadingScene or soundManager was never assigned. dispose() before create() therefore only
        // reports an error.
        try {
            BackgroundRenderer loadingScene = this.loadingScene;
            if (loadingScene != null) {
                // The batch is released first, then the current scene, then the sound assets. All
                // three sit in one try block, so a failure at any step skips the ones after it.
                loadingScene.getBatch().dispose();
                SceneScreen sceneScreen = this.currentScene;
                if (sceneScreen != null) {
                    sceneScreen.dispose();
                }
                Soundscape soundManager = this.soundManager;
                if (soundManager != null) {
                    soundManager.soundAssetsManager.assets.dispose();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("soundManager");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingScene");
                throw null;
            }
        } catch (Exception e) {
            Intrinsics.checkNotNullParameter(e, "error");
            // Reported with no extra data, after which the method returns normally.
            ErrorReporting.INSTANCE.report(e, null);
        }
    }

    @Override
    public void previewStateChange(boolean lwpMode) {
        // Writes lwpMode into the isLwp value of the graphic-mode provider through setLater, which
        // gives back a completable.
        io.reactivex.Completable previewMode = this.useCases2.graphicModeUseCase.graphicModeProvider.isLwp.setLater(lwpMode);
        DisposableChannels channels = this.disposables2;
        Objects.requireNonNull(channels);
        // Stored on channel 100 of disposables2. pause() does not dispose it; the disposeAll in
        // dispose() does.
        io.reactivex.Completable observable = previewMode.doOnSubscribe(new DisposableConsumer<>(channels, 100)).observeOn(this.workerScheduler2);
        Intrinsics.checkNotNullExpressionValue(observable, "useCases.setPreviewMode(…bserveOn(workerScheduler)");
        Function1<CompletableCallbacks, Unit> bindings = new BinderHost<CompletableCallbacks>(this) {
            @Override
            public Unit invoke(CompletableCallbacks receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                // Failures of the write go to BinderErrorHandler.
                receiver.setOnError(new BinderErrorHandler(this));
                return Unit.INSTANCE;
            }
        };
        ExtensionsKt.subscribeBy(observable, bindings);
    }

    @Override
    public void offsetChange(float xOffset, float xOffsetStep, float yOffset, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        ParallaxModifier parallaxModifier = this.module.textLayout;
        // The smoother target, the offsets list and the ready flag are only written while this
        // lock is held.
        synchronized (parallaxModifier.lock) {
            // The target is clamped into 0..1, so an xOffset of 1.2 becomes 1.0 and -0.1 becomes
            // 0.0.
            parallaxModifier.smoother.target = kotlin.ranges.RangesKt.coerceIn(xOffset, 0.0F, 1.0F);
            // Collects the first offsets before the modifier is marked ready
            if (!parallaxModifier.ready) {
                // Samples keep the raw xOffset, not the value passed through coerceIn.
                parallaxModifier.offsets.add(xOffset);
                // Ready turns on at the third sample, since after three calls the list holds three
                // entries and 3 > 2. After that, calls only update the target.
                if (parallaxModifier.offsets.size() > 2) {
                    parallaxModifier.ready = true;
                }
            }
        }
    }

    @Override
    public void create() {
        // Status is reported twice, here and again after the feature add below, each time only
        // while lwpCallbacks is set.
        if (this.lwpCallbacks != null) {
            this.lwpCallbacks.reportStatus(ProgressState.NOT_SET);
        }
        TouchTracker touchTracker = this.module.locationCache;
        synchronized (touchTracker.lock) {
            // The tracker is marked touched under its own lock before the touch stream subscribes.
            touchTracker.touched = true;
        }
        CustomTouchesUseCase customTouchesUseCase = this.useCases2.customTouchesUseCase;
        // The touch stream follows whether a detail is active and switches through
        // ActiveTouchMapper each time that value changes. switchMap drops the previous inner
        // stream on each switch.
        io.reactivex.Observable observable = customTouchesUseCase.detailIsActiveUseCase.observeDetailActive().switchMap(new ActiveTouchMapper<>(customTouchesUseCase));
        Intrinsics.checkNotNullExpressionValue(observable, "detailIsActiveUseCase.ge…      }\n                }");
        io.reactivex.Observable observableOn = observable.doOnSubscribe(new CacheSubscriber<>(this)).observeOn(this.workerScheduler2);
        Intrinsics.checkNotNullExpressionValue(observableOn, "useCases.getTouchesStrea…bserveOn(workerScheduler)");
        TouchEventBinder binder = new TouchEventBinder(this);
        // CacheSubscriber receives the subscription, and TouchEventBinder handles events delivered
        // on workerScheduler2.
        ExtensionsKt.subscribeBy(observableOn, binder);
        CameraSceneUseCase cameraSceneUseCase = this.useCases2.parallaxModeUseCase;
        // The parallax stream switches on the useDesktopParallax preference through
        // DesktopModeSceneSource. Its events go to ToggleBinder.
        io.reactivex.Observable observable2 = cameraSceneUseCase.cameraPreferencesDataStore.useDesktopParallax.asObservable().switchMap(new DesktopModeSceneSource<>(cameraSceneUseCase));
        Intrinsics.checkNotNullExpressionValue(observable2, "cameraPreferencesDataSto…      }\n                }");
        io.reactivex.Observable observableOn2 = observable2.doOnSubscribe(new SubscriptionConsumer<>(this)).observeOn(this.workerScheduler2);
        Intrinsics.checkNotNullExpressionValue(observableOn2, "useCases.getParallaxMode…bserveOn(workerScheduler)");
        ToggleBinder binder2 = new ToggleBinder(this);
        ExtensionsKt.subscribeBy(observableOn2, binder2);
        showTutorialIfNeeded();
        PreviewUseCases previewUseCases = this.useCases2;
        SceneMode place = this.graphicPlace;
        Objects.requireNonNull(previewUseCases);
        Intrinsics.checkNotNullParameter(place, "value");
        GraphicModeSource graphicModeSource = previewUseCases.graphicModeUseCase;
        Objects.requireNonNull(graphicModeSource);
        Intrinsics.checkNotNullParameter(place, "value");
        ScreenStateHolder screenStateHolder = graphicModeSource.graphicModeProvider;
        Objects.requireNonNull(screenStateHolder);
        Intrinsics.checkNotNullParameter(place, "value");
        // Wraps FeatureEnableAction for graphicPlace in a completable. dispose() later removes the
        // same place from enabledFeatures.
        FeatureEnableAction featureEnableAction = new FeatureEnableAction(screenStateHolder, place);
        io.reactivex.Completable observableCompletable = new io.reactivex.internal.operators.completable.CompletableFromAction(featureEnableAction);
        Intrinsics.checkNotNullExpressionValue(observableCompletable, "Completable.fromAction {…et.plus(value))\n        }");
        io.reactivex.Completable observable3 = observableCompletable.doOnSubscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object value) {
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) value;
                DisposableChannels channels = PreviewPresenter.this.disposables2;
                Intrinsics.checkNotNullExpressionValue(disposable, "it");
                // Added without a channel number, unlike the subscriptions on 100 and 101.
                channels.addDisposable(disposable);
            }
        }).observeOn(this.workerScheduler2);
        Intrinsics.checkNotNullExpressionValue(observable3, "useCases.addGraphicPlace…bserveOn(workerScheduler)");
        Function1<CompletableCallbacks, Unit> bindings = new BinderHost<CompletableCallbacks>(this) {
            @Override
            public Unit invoke(CompletableCallbacks receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                receiver.setOnError(new SessionErrorHandler(this));
                return Unit.INSTANCE;
            }
        };
        ExtensionsKt.subscribeBy(observable3, bindings);
        if (this.lwpCallbacks != null) {
            this.lwpCallbacks.reportStatus(ProgressState.NOT_SET);
        }
        this.loadingScene = new BackgroundRenderer();
        SceneBuilder sceneBuilder = this.module.widgetUseCase;
        Objects.requireNonNull(sceneBuilder);
        // The sound manager reuses the scene builder's environment and config providers, with a
        // new effect context and delta-time provider.
        this.soundManager = new Soundscape(new EffectContext(), new RenderDeltaTimeProvider(), sceneBuilder.environmentProvider, sceneBuilder.configProvider);
        io.reactivex.Observable sceneDataStream = this.useCases.sceneData.sceneInfoRepository.activeSceneObservable;
        Objects.requireNonNull(sceneDataStream);
        // hide() keeps the source's identity and concrete type from downstream subscribers.
        io.reactivex.Observable observable4 = new io.reactivex.internal.operators.observable.ObservableHide<>(sceneDataStream);
        Intrinsics.checkNotNullExpressionValue(observable4, "sceneDataStream.hide()");
        DisposableChannels sceneDisposables = this.disposables;
        Objects.requireNonNull(sceneDisposables);
        // Scene data uses inherited channel 2 and the inherited workerScheduler rather than
        // workerScheduler2. WeatherSubscriber handles its events.
        io.reactivex.Observable observableOn3 = observable4.doOnSubscribe(new DisposableConsumer<>(sceneDisposables, 2)).observeOn(this.workerScheduler);
        Intrinsics.checkNotNullExpressionValue(observableOn3, "useCases.getSceneDataStr…bserveOn(workerScheduler)");
        WeatherSubscriber weatherSubscriber = new WeatherSubscriber(this);
        ExtensionsKt.subscribeBy(observableOn3, weatherSubscriber);
        io.reactivex.Observable<LwpConfig> observable5 = this.useCases.lwpConfig.observeMoonInfo();
        DisposableChannels configDisposables = this.disposables;
        Objects.requireNonNull(configDisposables);
        // Config uses inherited channel 3, and ConfigSubscriber handles its events.
        io.reactivex.Observable observableOn4 = observable5.doOnSubscribe(new DisposableConsumer<>(configDisposables, 3)).observeOn(this.workerScheduler);
        Intrinsics.checkNotNullExpressionValue(observableOn4, "useCases.getLwpConfigStr…bserveOn(workerScheduler)");
        ConfigSubscriber configSubscriber = new ConfigSubscriber(this);
        ExtensionsKt.subscribeBy(observableOn4, configSubscriber);
        // bindStreams runs last, once every subscription above has been set up.
        bindStreams();
    }

    public final void showTutorialIfNeeded() {
        // For any mode other than LWP nothing is subscribed, so create() and resume() start the
        // tutorial stream only in LWP.
        if (this.graphicPlace == SceneMode.LWP) {
            ScenePurchaseDependencies freeTutorialUseCase = this.useCases2.freeTutorialUseCase;
            LwpOnlyState lwpOnlyUseCase = freeTutorialUseCase.lwpOnlyUseCase;
            // combineLatest emits whenever any of the three sources emits, once each has emitted
            // at least once. FragmentTouchAllowedCombiner folds the three values into one.
            io.reactivex.Observable observable = io.reactivex.Observable.combineLatest(lwpOnlyUseCase.graphicModeUseCase.observeGraphicModes(), lwpOnlyUseCase.detailIsActiveUseCase.observeDetailActive(), lwpOnlyUseCase.graphicModeUseCase.observeFlag(), new FragmentTouchAllowedCombiner());
            Intrinsics.checkNotNullExpressionValue(observable, "Observable.combineLatest…ction(t1, t2, t3) }\n    )");
            // Passes the latest value only after 500 ms of quiet, then drops repeats. For example,
            // true, false, true within 200 ms gives only the last true, and a later true right
            // after it is dropped.
            io.reactivex.Observable distinct = observable.debounce(500, TimeUnit.MILLISECONDS).distinctUntilChanged();
            Intrinsics.checkNotNullExpressionValue(distinct, "Observables.combineLates…  .distinctUntilChanged()");
            BooleanTruePredicate lwpOnlyFilter = BooleanTruePredicate.INSTANCE;
            // Only true values reach ScenePurchaseFlowMapper. switchMap drops the previous inner
            // stream whenever a new true arrives.
            io.reactivex.Observable lwpOnly = new io.reactivex.internal.operators.observable.ObservableFilter<>(distinct, lwpOnlyFilter).switchMap(new ScenePurchaseFlowMapper<>(freeTutorialUseCase));
            BooleanTruePredicate trueFilter = BooleanTruePredicate.INSTANCE;
            // Values pass BooleanTruePredicate three times: after the LWP-only state, after the
            // launch-count check and on the main scheduler. Only true values reach TutorialRouter.
            io.reactivex.Observable lwpModeNoPreview = new io.reactivex.internal.operators.observable.ObservableFilter<>(lwpOnly, trueFilter);
            Intrinsics.checkNotNullExpressionValue(lwpModeNoPreview, "isLwpOnlyUseCase.isLwpOn…           .filter { it }");
            DisposableChannels disposables3 = this.disposables2;
            Objects.requireNonNull(disposables3);
            // Stored on channel 101 of disposables2, which pause() disposes.
            io.reactivex.Observable filterTrue = lwpModeNoPreview.doOnSubscribe(new DisposableConsumer<>(disposables3, 101));
            BooleanTruePredicate predicate = BooleanTruePredicate.INSTANCE;
            // Uses mainScheduler where the streams above use worker schedulers. Errors go to
            // UseCaseErrorHandler.
            io.reactivex.Observable tutorialStream = new io.reactivex.internal.operators.observable.ObservableFilter<>(filterTrue, predicate).observeOn(this.mainScheduler);
            Intrinsics.checkNotNullExpressionValue(tutorialStream, "useCases.isNeedToShowFre….observeOn(mainScheduler)");
            Function1<ObserverCallbacks<Boolean>, Unit> bindings = new BinderHost<ObserverCallbacks<Boolean>>(this) {
                @Override
                public Unit invoke(ObserverCallbacks<Boolean> receiver) {
                    Intrinsics.checkNotNullParameter(receiver, "$receiver");
                    // TutorialRouter gets each value that survives the filters, which is always
                    // true.
                    receiver.setOnNext(new TutorialRouter(this));
                    receiver.setOnError(new UseCaseErrorHandler(this));
                    return Unit.INSTANCE;
                }
            };
            ExtensionsKt.subscribeBy(tutorialStream, bindings);
        }
    }
}
