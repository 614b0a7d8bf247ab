/*
 * Drives a screen backed by scene purchase data. onFirstViewAttach starts eight Rx streams: remote
 * config sync, the launch count update, the volume popup, the rate-me message, soft updates,
 * install status, the current scene and the scene list. Each stream gets a doOnSubscribe consumer
 * built from this presenter, and the six streams with result handlers are moved to mainScheduler
 * first. The other public methods start one-off work for user actions: a touch goes to the
 * custom-touch use case, hideRateMe turns the rate-me setting off after a timer, showProductInfo
 * looks up purchase info for a SKU, and onUpdateFailed records when an update failed. The only
 * state is the injected dependencies plus the construction time.
 */
package app.detail;

import android.view.MotionEvent;

import app.reporting.AnalyticsTracker;
import app.data.settings.WeatherPreferences;
import app.data.settings.LaunchCountUpdateMapper;
import app.data.settings.RemoteConfigCache;
import app.data.settings.RemoteConfigFetchCallable;
import app.data.settings.SetEnabledAction;
import app.settings.prefs.SetUpdateFailedTask;
import app.settings.prefs.UpdatePrefs;
import app.scene.horizontal.SceneItem;
import app.flow.CompletableCallbacks;
import app.flow.ObservableZipKt;
import app.flow.SingleCallbacks;
import app.format.ReportEmailBuilder;
import app.format.TouchEventMapper;
import app.error.ErrorReporting;
import app.mvp.fragment.DisposablePresenter;
import app.mvp.fragment.DisposableRegistrar;
import app.navigation.Navigator;
import app.product.features.ProductFeaturesFormatter;
import app.rx.extensions.ExtensionsKt;
import app.scene.data.AppUpdateSource;
import app.scene.data.InstallStateObservable;
import app.scene.data.AppUpdateDependencies;
import app.scene.model.PurchaseInfo;
import app.touch.RenderMode;
import app.touch.TouchEvent;
import app.wallpaper.usecase.AccessibilityFilter;
import app.wallpaper.usecase.SaleSceneHolder;
import app.wallpaper.usecase.DontShowFilter;
import app.wallpaper.usecase.UpdateFailedChecker;
import app.wallpaper.usecase.SoftUpdateInfoMapper;
import app.wallpaper.usecase.VolumePopupCombiner;
import app.wallpaper.usecase.PreferenceStoresHolder;
import com.arellomobile.mvp.InjectViewState;
import com.velvazo.client.clean.domain.error.CommunicationException;
import com.velvazo.livewallpapers.road.R;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeUnit;

@InjectViewState
public final class ScenesPresenter extends DisposablePresenter<DetailView> {
   /**
    * Every stream that has a result handler is moved onto this scheduler with observeOn. The
    * config sync, launch count, update-failure and touch Completables are not.
    */
   public final Scheduler mainScheduler;
   public final ScenesUseCases useCases;
   public final Navigator router;
   public final ReportEmailBuilder reportFormatter;
   public final ProductFeaturesFormatter productFeaturesFormatter;
   public final SceneItem scenesFormatter;
   public final TouchEventMapper touchEventMapper;
   public final AnalyticsTracker analytics;
   /**
    * Wall-clock milliseconds, captured once when the presenter is built.
    */
   public final long createdAtMillis;

   public ScenesPresenter( Scheduler mainScheduler,  ScenesUseCases useCases,  Navigator router,  ReportEmailBuilder reportFormatter,  ProductFeaturesFormatter productFeaturesFormatter,  SceneItem scenesFormatter,  TouchEventMapper touchEventMapper,  AnalyticsTracker analytics) {
      this.mainScheduler = mainScheduler;
      this.useCases = useCases;
      this.router = router;
      this.reportFormatter = reportFormatter;
      this.productFeaturesFormatter = productFeaturesFormatter;
      this.scenesFormatter = scenesFormatter;
      this.touchEventMapper = touchEventMapper;
      this.analytics = analytics;
      this.createdAtMillis = System.currentTimeMillis();
   }

   // Reports the error and shows a network or generic error message.
   public static final void showError( ScenesPresenter presenter,  Throwable error) {
      // Every error is reported first, whatever its type. The method is static, so the caller
      // passes the presenter whose view shows the message.
      ErrorReporting.Companion.report(error, null);
      // Only a CommunicationException selects the network_disabled text; anything else gets the
      // generic error text. Both calls pass false.
      if (error instanceof CommunicationException) {
         presenter.getViewState().showError(R.string.network_disabled, false);
      } else {
         presenter.getViewState().showError(R.string.error, false);
      }
   }

   public final void onUpdateFailed() {
      UpdateFailedChecker softUpdateUseCase = this.useCases.softUpdateUseCase;
      UpdatePrefs preferencesDataStore = softUpdateUseCase.preferencesDataStore;
      // The timestamp is taken when this method runs, not when the Completable is subscribed, so
      // the stored time is the moment of the call.
      long time = System.currentTimeMillis();
      // fromAction holds back the preference write until subscription. AddDisposableConsumer hands
      // the subscription to this presenter.
      Completable completable = Completable.fromAction(new SetUpdateFailedTask(preferencesDataStore, time)).doOnSubscribe(new AddDisposableConsumer(this));
      ExtensionsKt.subscribeBy(completable, EmptyCompletionHandler.INSTANCE);
   }

   @Override
   public void onFirstViewAttach() {
      super.onFirstViewAttach();

      // defer creates the fetch Completable only at subscription time, so every subscription asks
      // RemoteConfigFetchCallable for a new one.
      RemoteConfigCache remoteConfigCache = this.useCases.syncFirebaseConfigUseCase.firebaseConfigRepository.firebaseConfigDataStore;
      Completable syncFirebase = Completable.defer(new RemoteConfigFetchCallable<>(remoteConfigCache));
      Completable syncFirebaseSubscribed = syncFirebase.doOnSubscribe(new PresenterConsumer<>(this));
      ExtensionsKt.subscribeBy(syncFirebaseSubscribed, ErrorSubscriptionBlock.INSTANCE);
      // The view is asked to check purchases right after the sync is subscribed, without waiting
      // for the sync to finish.
      this.getViewState().checkPurchases();

      // Stores the launch count increased by one.
      WeatherPreferences launchPreferences = this.useCases.incrementLaunchCountUseCase.preferencesDataStore;
      // firstOrError takes only the current launch count, so the increment runs once per attach
      // instead of on every later change. If the stream ends without a value, this errors.
      Completable incrementLaunchCount = launchPreferences.observeLaunchCount().firstOrError().flatMapCompletable(new LaunchCountUpdateMapper<>(launchPreferences));
      Completable incrementLaunchCountSubscribed = incrementLaunchCount.doOnSubscribe(new DisposableConsumer<>(this));
      ExtensionsKt.subscribeBy(incrementLaunchCountSubscribed, LogErrorSetup.INSTANCE);

      PreferenceStoresHolder volumePopupUseCase = this.useCases.volumePopupUseCase;
      // combineLatest emits only after all three preference streams have emitted at least once.
      // After that it emits on any change, merging the latest three values through
      // VolumePopupCombiner.
      Observable volumeState = Observable.combineLatest(volumePopupUseCase.androidPreferencesDataStore.additionalVolumeChanged.asObservable(),
              volumePopupUseCase.commonPreferenceDataStore.soundsVolume.asObservable(),
              volumePopupUseCase.commonPreferenceDataStore.soundsVolumeLwp.asObservable(),
              new VolumePopupCombiner<>());
      // distinctUntilChanged drops a combined value equal to the previous one, so
      // ProgressSubscriber only sees real changes, delivered on mainScheduler.
      Observable isVolumePopupNeeded = volumeState.distinctUntilChanged().doOnSubscribe(new DisposableConsumer2<>(this)).observeOn(this.mainScheduler);
      ExtensionsKt.subscribeBy(isVolumePopupNeeded, new ProgressSubscriber(this));

      SaleSceneHolder rateMeUseCase = this.useCases.rateMeUseCase;
      // flatMap passes each dontShowRateMessage value through DontShowFilter and merges all the
      // resulting inner streams.
      Observable rateMessage = rateMeUseCase.androidPreferencesDataStore.dontShowRateMessage.asObservable().flatMap(new DontShowFilter<>(rateMeUseCase));
      Observable isNeedToShowRateMessage = rateMessage.doOnSubscribe(new PresenterConsumer3<>(this)).observeOn(this.mainScheduler);
      ExtensionsKt.subscribeBy(isNeedToShowRateMessage, new SceneStateBinder(this));

      UpdateFailedChecker softUpdateUseCase = this.useCases.softUpdateUseCase;
      AppUpdateDependencies softUpdateRepository = softUpdateUseCase.softUpdateRepository;
      // subscribeOn runs the create source on the repository's workerScheduler, whichever thread
      // subscribes.
      Observable appUpdates = Observable.create(new AppUpdateSource<>(softUpdateRepository)).subscribeOn(softUpdateRepository.workerScheduler);
      // filter drops the updates AccessibilityFilter rejects. switchMap keeps only the inner
      // stream for the newest update and disposes of the previous one.
      Observable updateMessage = appUpdates.filter(new AccessibilityFilter<>(softUpdateUseCase)).switchMap(new SoftUpdateInfoMapper<>(softUpdateUseCase));
      // Update info is combined with the live wallpaper load status before it is delivered on
      // mainScheduler to NotifyUpdateAskedSetup.
      Observable isNeedToShowUpdateMessage = ObservableZipKt.combineLatest(updateMessage, this.useCases.lwpLoadedStatusUseCase.observeLwpStatus()).doOnSubscribe(new PresenterDisposableConsumer<>(this)).observeOn(this.mainScheduler);
      ExtensionsKt.subscribeBy(isNeedToShowUpdateMessage, new NotifyUpdateAskedSetup(this));

      AppUpdateDependencies installRepository = this.useCases.softUpdateUseCase.softUpdateRepository;
      // The install status stream comes from the same repository and worker scheduler as the
      // update stream, but through its own create source.
      Observable installStatus = Observable.create(new InstallStateObservable<>(installRepository)).subscribeOn(installRepository.workerScheduler);
      Observable installStatusChanges = installStatus.doOnSubscribe(new LwpDisposableConsumerAlt<>(this)).observeOn(this.mainScheduler);
      ExtensionsKt.subscribeBy(installStatusChanges, new InstallStateSetup(this));

      // The current scene info and the purchase scene list are separate streams, each observed on
      // mainScheduler and handled by its own subscriber.
      Observable currentScene = this.useCases.getCurrentScenePurchaseSceneInfoUseCase.getSceneInfoStream().doOnSubscribe(new LwpDisposableConsumer<>(this)).observeOn(this.mainScheduler);
      ExtensionsKt.subscribeBy(currentScene, new SubscribeBlock(this));

      Observable scenes = this.useCases.getPurchaseSceneInfoUseCase.getPurchaseSceneInfoList().doOnSubscribe(new ViewDisposableConsumer<>(this)).observeOn(this.mainScheduler);
      ExtensionsKt.subscribeBy(scenes, new ScenesResultHandler(this));
   }

   public final void onTouchEvent( MotionEvent event) {
      // mapTouchEvent can return null; such a MotionEvent is dropped and no work starts.
      TouchEvent touchEvent = this.touchEventMapper.mapTouchEvent(event);
      if (touchEvent != null) {
         ScenesUseCases scenesUseCases = this.useCases;
         RenderMode touchPlace = RenderMode.FRAGMENT;
         // Every mapped touch starts its own Completable, tagged RenderMode.FRAGMENT. Its
         // subscription goes to a DisposableRegistrar built with this presenter and 0.
         Completable completable = scenesUseCases.customTouchesUseCase.touch(touchEvent, touchPlace).doOnSubscribe(new DisposableRegistrar<>(this, 0));
         // TouchEventBinder sets only an error callback.
         ExtensionsKt.subscribeBy(completable, TouchEventBinder.INSTANCE);
      }
   }

   // Hides the rate-me card for good once the given timeout has passed.
   public final void hideRateMe(long timeOutMs) {
      // Single.timer emits once after timeOutMs, by default on RxJava's computation scheduler, and
      // only then is the rate-me setting written. For example, 3000 waits three seconds and then
      // runs SetEnabledAction.
      Completable completable = Single.timer(timeOutMs, TimeUnit.MILLISECONDS).flatMapCompletable(new Function() {
         @Override
         public Object apply(Object value) {
            WeatherPreferences preferences = ScenesPresenter.this.useCases.rateMeUseCase.androidPreferencesDataStore;
            return Completable.fromAction(new SetEnabledAction(preferences));
         }
      }).doOnSubscribe(new Consumer() {
         @Override
         public final void accept( Object value) {
            // Inline version of AddDisposableConsumer: the subscription is handed to this
            // presenter's addDisposable2.
            Disposable disposable = (Disposable)value;
            DisposablePresenter owner = ScenesPresenter.this;
            owner.addDisposable2(disposable);
         }
      });

      // Sets only an error callback, TimeShiftErrorHandler for this presenter; nothing is set for
      // completion.
      final class RateMeDialogCallbacks extends Lambda<Unit> implements Function1<CompletableCallbacks, Unit> {
         @Override
         public Unit invoke(CompletableCallbacks callbacks) {
            callbacks.setOnError(new TimeShiftErrorHandler(ScenesPresenter.this));
            return Unit.INSTANCE;
         }

         RateMeDialogCallbacks() {
            super(1);
         }
      }
      ExtensionsKt.subscribeBy(completable, new RateMeDialogCallbacks());
   }

   public final void showProductInfo( String marketSku) {
      // The event is logged before the null check, so it is recorded even when marketSku is null
      // and the method then throws.
      this.analytics.logEvent("buy_lwp_scenes_pager");
      if (marketSku == null) {
         // A null SKU throws right away on the caller's thread and never reaches the Rx chain.
         throw new IllegalStateException("ShowProductInfo with empty marketSku");
      }

      ScenesUseCases scenesUseCases = this.useCases;
      // The lookup's subscription goes to this presenter, and its result is delivered on
      // mainScheduler.
      Single single = scenesUseCases.getPurchaseProductInfoUseCase.getPurchaseSceneInfoForSku(marketSku).doOnSubscribe(new Consumer() {
         @Override
         public final void accept( Object value) {
            Disposable disposable = (Disposable)value;
            DisposablePresenter owner = ScenesPresenter.this;
            owner.addDisposable2(disposable);
         }
      }).observeOn(this.mainScheduler);

      // Success goes to PurchaseInfoHandler and errors go to PresenterErrorHandler2, both built
      // from this presenter.
      final class ProductInfoCallbacks extends Lambda<Unit> implements Function1<SingleCallbacks<PurchaseInfo>, Unit> {
         @Override
         public Unit invoke(SingleCallbacks<PurchaseInfo> callbacks) {
            callbacks.setOnSuccess(new PurchaseInfoHandler(ScenesPresenter.this));
            callbacks.setOnError(new PresenterErrorHandler2(ScenesPresenter.this));
            return Unit.INSTANCE;
         }

         ProductInfoCallbacks() {
            super(1);
         }
      }
      ExtensionsKt.subscribeBy(single, new ProductInfoCallbacks());
   }
}
