/*
 * Drives the SceneView for one scene. onFirstViewAttach subscribes to two streams: purchase info
 * paired with the active scene, and this scene's download status. Each subscription is registered
 * with the presenter, and results are delivered on mainScheduler to handler classes that call the
 * view. selectScene logs analytics events and runs selectLwpUseCase.selectLwp, and its completion
 * tells the view that the scene was selected. Errors from all three streams go through
 * handleError.
 */
package app.scene.select;

import app.reporting.AnalyticsTracker;
import app.error.ErrorReporting;
import app.flow.CompletableCallbacks;
import app.flow.ObservableZipKt;
import app.mvp.fragment.DisposablePresenter;
import app.mvp.fragment.DisposableRegistrar;
import app.rx.extensions.ExtensionsKt;
import app.scene.SceneTheme;
import app.scene.model.PurchaseSceneInfo;
import app.wallpaper.lwp.LwpStatusMapper;

import com.arellomobile.mvp.InjectViewState;
import com.velvazo.livewallpapers.road.R;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.internal.operators.observable.ObservableHide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@InjectViewState
public final class ScenePresenter extends DisposablePresenter<SceneView> {
    public final Scheduler mainScheduler;
    public final SceneUseCases useCases;
    public final SceneTheme sceneId;
    public final boolean fromPager;
    public final SceneFormatter sceneFormatter;
    public final AnalyticsTracker analytics;

    public ScenePresenter(final Scheduler mainScheduler,
                          final SceneUseCases useCases,
                          final SceneTheme sceneId,
                          final boolean fromPager,
                          final SceneFormatter sceneFormatter,
                          final AnalyticsTracker analytics) {
        super();
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(useCases, "useCases");
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        Intrinsics.checkNotNullParameter(sceneFormatter, "sceneFormatter");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.mainScheduler = mainScheduler;
        this.useCases = useCases;
        this.sceneId = sceneId;
        this.fromPager = fromPager;
        this.sceneFormatter = sceneFormatter;
        this.analytics = analytics;
    }

    /**
     * Sets the Completable callbacks used by selectScene. Completion calls the view's
     * onSceneSelected with sceneId, and errors go to handleError.
     */
    final class SelectSubscriber extends Lambda<Unit> implements Function1<CompletableCallbacks, Unit> {
        final ScenePresenter presenter;

        @Override
        public Unit invoke(final CompletableCallbacks callbacks) {
            Intrinsics.checkNotNullParameter(callbacks, "$receiver");
            callbacks.setOnComplete(new SelectCompleteAction(this));
            callbacks.setOnError(new SelectErrorHandler(this));
            return Unit.INSTANCE;
        }

        /**
         * As an inner class it captures the enclosing presenter here, and the handler classes
         * reach it through the presenter field.
         */
        SelectSubscriber() {
            super(1);
            presenter = ScenePresenter.this;
        }
    }

    /**
     * Static, so the handler classes can call it with their own presenter reference. It reports
     * the error through ErrorReporting and then shows R.string.error through the view state.
     */
    public static final void handleError(final ScenePresenter presenter, final Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ErrorReporting.Companion.report(error, null);
        ((SceneView) presenter.getViewState()).showError(R.string.error);
    }

    @Override
    public void onFirstViewAttach() {
        Observable<PurchaseSceneInfo> purchaseSceneInfo = useCases.purchaseSceneInfoUseCase
                .getPurchaseSceneInfo(sceneId);
        // ObservableHide wraps the active-scene source. LwpStatusMapper then maps each value to
        // the SceneTheme that SceneStateMapper reads as the second half of each pair.
        Observable sceneDataStream = new ObservableHide<>(
                useCases.getCurrentSceneIdUseCase.getSceneDataUseCase.sceneInfoRepository.activeSceneObservable);
        Observable currentSceneId = sceneDataStream.map(LwpStatusMapper.INSTANCE);
        // doOnSubscribe comes before observeOn(mainScheduler), so the handlers, and through them
        // the view calls, run on mainScheduler.
        Observable sceneData = ObservableZipKt.combineLatest(purchaseSceneInfo, currentSceneId)
                    .doOnSubscribe(new SceneDataDisposableConsumer<>(this))
                    .observeOn(mainScheduler);
        ExtensionsKt.subscribeBy(sceneData, new SceneDataSubscriber(this));
        // A separate stream for this scene's download status. Each value is an Optional<Percent>
        // that DownloadSubscriber's handlers pass to onSceneDownloadProgress.
        Observable downloadStatus = useCases.selectLwpUseCase.observeSelectedLwp(sceneId)
                    .doOnSubscribe(new DownloadDisposableConsumer<>(this))
                    .observeOn(mainScheduler);
        ExtensionsKt.subscribeBy(downloadStatus, new DownloadSubscriber(this));
    }

    /**
     * A new selection starts only when isAbsentOrDisposed(1) returns true. The id 1 is also used
     * by DisposableRegistrar and by disposeById in doFinally, so all three uses must stay in step.
     */
    public final void selectScene() {
        if (this.isAbsentOrDisposed(1)) {
            String eventPrefix = "select_lwp_";
            String source;
            if (this.fromPager) {
                source = "select_lwp_scenes_pager";
            } else {
                source = "select_lwp_shop_activity";
            }

            // Each selection logs two events. The first is the source, chosen by fromPager. The
            // second is eventPrefix followed by sceneId's string form.
            analytics.logEvent(source);
            analytics.logEvent(eventPrefix + sceneId);
            ExtensionsKt.subscribeBy(useCases.selectLwpUseCase.selectLwp(sceneId)
                    .doOnSubscribe(new DisposableRegistrar<>(this, 1))
                    .doFinally(new Action() {
                        @Override
                        public final void run() {
                            disposeById(1);
                        }
                    })
                    .observeOn(mainScheduler), new SelectSubscriber());
        }
    }
}
