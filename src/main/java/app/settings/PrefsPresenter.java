/*
 * Presenter for the settings screen: on first view attach it starts two streams and delivers their
 * results to the view state on the main scheduler. One stream of optional can-start flags decides
 * whether the open-system-settings preference is shown. The other combines the current scene,
 * manual weather, wallpaper config and the purchase list into a SettingsVo of locked or unlocked
 * entries. Each subscription hands its Disposable to addDisposable2 on subscribe. updateUnits is a
 * separate call whose only handled outcome is an error, which is reported.
 */
package app.settings;

import app.detail.CollectionUtils;
import app.wallpaper.core.engine.environment.config.LwpConfig;
import app.flow.ObserverCallbacks;
import app.mvp.fragment.DisposablePresenter;
import app.navigation.Navigator;
import app.rx.extensions.ExtensionsKt;
import app.scene.SceneTheme;
import app.scene.model.Accessibility;
import app.scene.model.PurchaseSceneInfo;
import app.state.ToggleState;
import com.arellomobile.mvp.InjectViewState;
import com.velvazo.livewallpapers.road.R;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.annimon.stream.Optional;
import weather.model.ManualEnvironment;
import weather.model.Precipitation;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

@InjectViewState
public final class PrefsPresenter extends DisposablePresenter<PrefsView> {
  /**
   * Its state stream of Optional<Boolean> drives the visibility of the open-system-settings
   * preference.
   */
  public final ToggleState canStartActivityProvider;
  /**
   * Both view-bound streams switch to this scheduler before their callbacks touch the view state.
   */
  public final Scheduler mainScheduler;
  /**
   * Read by SystemSettingsClickListener to navigate to the system app settings screen.
   */
  public final Navigator router;
  public final SettingsFormatter settingsFormatter;
  public final PrefsUseCases useCases;

  /**
   * Each dependency is null-checked here, so a missing binding fails at construction instead of
   * later in onFirstViewAttach.
   */
  public PrefsPresenter(Scheduler mainScheduler, PrefsUseCases useCases, SettingsFormatter settingsFormatter, ToggleState canStartActivityProvider, Navigator router) {
    Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
    Intrinsics.checkNotNullParameter(useCases, "useCases");
    Intrinsics.checkNotNullParameter(settingsFormatter, "settingsFormatter");
    Intrinsics.checkNotNullParameter(canStartActivityProvider, "canStartActivityProvider");
    Intrinsics.checkNotNullParameter(router, "router");
    this.mainScheduler = mainScheduler;
    this.useCases = useCases;
    this.settingsFormatter = settingsFormatter;
    this.canStartActivityProvider = canStartActivityProvider;
    this.router = router;
  }

  /**
   * Subscribes to the weather-changed Completable held by the units use case; UpdateUnitsBlock
   * sets only an error handler, so completion does nothing here.
   */
  public final void updateUnits() {
    // doOnSubscribe registers the Disposable with the presenter as soon as the subscription
    // exists.
    Completable completable = this.useCases.updateUnitsUseCase.eventsHandler.onWeatherChanged().doOnSubscribe(new Consumer() {
      @Override
      public final void accept(Object obj) {
        PrefsPresenter prefsPresenter = PrefsPresenter.this;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        prefsPresenter.addDisposable2(disposable);
      }
    });
    Intrinsics.checkNotNullExpressionValue(completable, "useCases.updateUnits()\n …ibe { addDisposable(it) }");
    ExtensionsKt.subscribeBy(completable, UpdateUnitsBlock.INSTANCE);
  }

  @Override
  public void onFirstViewAttach() {
    // distinctUntilChanged drops repeated flags, so the view hears only when the value changes.
    Observable<Optional<Boolean>> distinctValues = this.canStartActivityProvider.state.asObservable().distinctUntilChanged();
    Intrinsics.checkNotNullExpressionValue(distinctValues, "canStart.valuesStream().distinctUntilChanged()");
    // The Disposable is registered on subscribe, and emissions then move to the main scheduler
    // before CanStartSubscriptionBlock's callbacks run.
    Observable observeOn = distinctValues.doOnSubscribe(new DisposableConsumer(this)).observeOn(this.mainScheduler);
    Intrinsics.checkNotNullExpressionValue(observeOn, "canStartActivityProvider….observeOn(mainScheduler)");
    ExtensionsKt.subscribeBy(observeOn, new CanStartSubscriptionBlock(this));
    // combineLatest emits only after all four sources have emitted at least once, then again
    // whenever any one emits, each time pairing it with the latest values of the others.
    Observable combineLatest = Observable.combineLatest(this.useCases.getCurrentScenePurchaseSceneInfoUseCase.getSceneInfoStream(), this.useCases.manualEnvironmentUseCase.observeWeatherCollection(), this.useCases.getLwpConfigUseCase.observeMoonInfo(), this.useCases.getPurchaseSceneInfoUseCase.getPurchaseSceneInfoList(), new Function4() {
      @Override
      public final Object apply(Object sceneValue, Object environmentValue, Object configValue, Object listValue) {
        Object winterCandidate;
        Object alpsCandidate;
        PurchaseSceneInfo purchaseSceneInfo = (PurchaseSceneInfo) sceneValue;
        ManualEnvironment manualEnvironment = (ManualEnvironment) environmentValue;
        LwpConfig lwpConfig = (LwpConfig) configValue;
        List<PurchaseSceneInfo> list = (List) listValue;
        SettingsFormatter settingsFormatter = PrefsPresenter.this.settingsFormatter;
        Precipitation.PrecipitationType precipitationType = manualEnvironment.precipitationType;
        Objects.requireNonNull(settingsFormatter);
        Intrinsics.checkNotNullParameter(purchaseSceneInfo, "currentScene");
        Intrinsics.checkNotNullParameter(lwpConfig, "lwpConfig");
        Intrinsics.checkNotNullParameter(list, "purchasesSceneInfo");
        // The camera option counts only when the scene config has a camera position.
        boolean hasCameraConfig = CollectionUtils.isAvailable(lwpConfig.cameraConfig.cameraPosition);
        // Linear search for the first WINTER entry; if none matches, e.g. an empty list, the loop
        // ends with winterCandidate null.
        Iterator<PurchaseSceneInfo> iterator = list.iterator();
        while (true) {
          if (!iterator.hasNext()) {
            winterCandidate = null;
            break;
          }
          winterCandidate = iterator.next();
          if (((PurchaseSceneInfo) winterCandidate).sceneInfo.sceneId == SceneTheme.WINTER) {
            break;
          }
        }
        PurchaseSceneInfo winterSceneInfo = (PurchaseSceneInfo) winterCandidate;
        // Same search for the first BAVARIAN_ALPS entry, ending with null when absent.
        Iterator<PurchaseSceneInfo> iterator2 = list.iterator();
        while (true) {
          if (!iterator2.hasNext()) {
            alpsCandidate = null;
            break;
          }
          alpsCandidate = iterator2.next();
          if (((PurchaseSceneInfo) alpsCandidate).sceneInfo.sceneId == SceneTheme.BAVARIAN_ALPS) {
            break;
          }
        }
        PurchaseSceneInfo alpsSceneInfo = (PurchaseSceneInfo) alpsCandidate;
        // Manual display settings depend on the current scene: FULL accessibility enables the
        // entry with a plain title, anything else disables it and appends a highlighted "(PRO)".
        boolean manualAvailable = purchaseSceneInfo.accessibility == Accessibility.FULL;
        PrefConfigVo prefConfig = new PrefConfigVo(settingsFormatter.formatTitle(R.string.manual_display_settings, "(PRO)", !manualAvailable), manualAvailable);
        // Garland depends on the WINTER entry from the purchase list, not on the current scene; a
        // missing entry counts as locked.
        boolean garlandAvailable = winterSceneInfo != null && winterSceneInfo.accessibility == Accessibility.FULL;
        PrefConfigVo prefConfig2 = new PrefConfigVo(settingsFormatter.formatTitle(R.string.settings_objects_garland_title, "(Winter PRO)", !garlandAvailable), garlandAvailable);
        // Snowman and Christmas decoration use the same BAVARIAN_ALPS condition, so they are
        // always enabled or disabled together.
        boolean snowmanAvailable = alpsSceneInfo != null && alpsSceneInfo.accessibility == Accessibility.FULL;
        PrefConfigVo prefConfig3 = new PrefConfigVo(settingsFormatter.formatTitle(R.string.settings_objects_snowman_title, "(Bavarian Alps PRO)", !snowmanAvailable), snowmanAvailable);
        boolean decorationAvailable = alpsSceneInfo != null && alpsSceneInfo.accessibility == Accessibility.FULL;
        PrefConfigVo prefConfig4 = new PrefConfigVo(settingsFormatter.formatTitle(R.string.settings_objects_christmas_decoration_title, "(Bavarian Alps PRO)", !decorationAvailable), decorationAvailable);
        // A null type is treated like NONE, so missing precipitation data yields false.
        boolean hasPrecipitation = precipitationType != null && precipitationType != Precipitation.PrecipitationType.NONE;
        return new SettingsVo(prefConfig, prefConfig2, prefConfig3, prefConfig4, hasPrecipitation, hasCameraConfig);
      }
    });
    Intrinsics.checkNotNullExpressionValue(combineLatest, "Observable.combineLatest…, t4)\n            }\n    )");
    // distinctUntilChanged uses SettingsVo.equals to drop a result equal to the previous one
    // before it reaches the view.
    Observable observeOn2 = combineLatest.distinctUntilChanged().doOnSubscribe(new Consumer() {
      @Override
      public final void accept(Object obj) {
        PrefsPresenter prefsPresenter = PrefsPresenter.this;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        prefsPresenter.addDisposable2(disposable);
      }
    }).observeOn(this.mainScheduler);
    Intrinsics.checkNotNullExpressionValue(observeOn2, "Observables.combineLates….observeOn(mainScheduler)");
    // Delivers each SettingsVo to the view state, which records it as a command and applies it to
    // attached views.
    final class ShowContentAction extends Lambda implements Function1 {
      public ShowContentAction() {
        super(1);
      }

      @Override
      public Object invoke(Object obj) {
        SettingsVo settingsVo = (SettingsVo) obj;
        PrefsView viewState = (PrefsView) PrefsPresenter.this.getViewState();
        Intrinsics.checkNotNullExpressionValue(settingsVo, "it");
        viewState.showContent(settingsVo);
        return Unit.INSTANCE;
      }
    }

    // Wires the content subscription: values go to ShowContentAction and errors to
    // ContentErrorLogger.
    final class ContentSubscriptionBlock extends Lambda implements Function1 {
      public ContentSubscriptionBlock() {
        super(1);
      }

      @Override
      public Object invoke(Object obj) {
        ObserverCallbacks observerCallbacks = (ObserverCallbacks) obj;
        Intrinsics.checkNotNullParameter(observerCallbacks, "$receiver");
        observerCallbacks.setOnNext(new ShowContentAction());
        observerCallbacks.setOnError(ContentErrorLogger.INSTANCE);
        return Unit.INSTANCE;
      }
    }

    ExtensionsKt.subscribeBy(observeOn2, new ContentSubscriptionBlock());
  }
}
