/*
 * Moxy presenter for the scenes screen. On the first view attach it starts two reactive loads: a
 * sales stream that combines four sources, and a scenes Single that zips predefined scenes with
 * scenes from config. It then asks the view to check purchases. Each subscription registers its
 * Disposable with the DisposablePresenter base through doOnSubscribe, moves its results to
 * mainScheduler and is wired by subscribeBy with a builder lambda that sets success and error
 * callbacks. loadPurchaseProductInfo runs the same pattern on demand for one SKU.
 */
package app.scenes.presentation;

import com.arellomobile.mvp.InjectViewState;
import com.velvazo.client.clean.domain.error.CommunicationException;

import app.error.ErrorReporting;
import app.flow.SingleCallbacks;
import app.mvp.fragment.DisposablePresenter;
import app.product.features.ProductFeaturesFormatter;
import app.rx.extensions.ExtensionsKt;
import app.scene.data.ConfigProviders;
import app.scene.data.SalesConfigCallable;
import app.scene.data.SalesConfigMapper;
import app.scene.data.SceneListMapper;
import app.scene.data.ScenesConfigCallable;
import app.wallpaper.usecase.SaleInfoCombiner;
import app.wallpaper.usecase.SaleSceneUseCase;
import app.wallpaper.usecase.SceneRepositories;
import app.wallpaper.usecase.ScenesSortCombiner;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleJust;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

@InjectViewState
public final class ScenesPresenter extends DisposablePresenter<ScenesView2> {
    /**
     * Scheduler on which results are observed before they reach the view callbacks.
     */
    public final Scheduler mainScheduler;
    /**
     * Bundle of the three use cases that supply scenes, sales and purchase info.
     */
    public final UseCases useCases;

    /**
     * The formatters are read through this presenter by the success callbacks.
     */
    public final ScenesFormatter scenesFormatter;

    public final SaleFormatter saleFormatter;

    public final ProductFeaturesFormatter productFeaturesFormatter;


    /**
     * Shared failure path for the scene and purchase info callbacks. The error is reported first;
     * the view then shows the network-disabled message for a CommunicationException and the
     * generic error message for anything else, both with isAutoHide false.
     */
    public static final void handleError(ScenesPresenter presenter, Throwable error) {
        Objects.requireNonNull(presenter);
        Intrinsics.checkNotNullParameter(error, "error");
        ErrorReporting.report(error, null);
        if (error instanceof CommunicationException) {
            presenter.getViewState().showError(com.velvazo.livewallpapers.road.R.string.network_disabled, false);
        } else {
            presenter.getViewState().showError(com.velvazo.livewallpapers.road.R.string.error, false);
        }

    }

    public final void loadPurchaseProductInfo(String marketSku) {
        // A null SKU fails at once with IllegalStateException, before any request is built.
        if (marketSku == null) {
            throw new IllegalStateException("ShowProductInfo with empty marketSku");
        } else {
            UseCases useCases = this.useCases;
            Objects.requireNonNull(useCases);
            Intrinsics.checkNotNullParameter(marketSku, "marketSku");
            // The Disposable is registered on subscribe, so the presenter holds the request's
            // lifetime; the result then moves to mainScheduler before the callbacks run.
            Single single = useCases.getPurchaseProductInfoUseCase.getPurchaseSceneInfoForSku(marketSku).doOnSubscribe(new Consumer() {
                @Override
                public void accept(Object p1) {
                    Disposable disposable = (Disposable) p1;
                    DisposablePresenter p = ScenesPresenter.this;
                    Intrinsics.checkNotNullExpressionValue(disposable, "it");
                    p.addDisposable2(disposable);
                }
            }).observeOn(this.mainScheduler);
            Intrinsics.checkNotNullExpressionValue(single, "useCases.getPurchaseProd\u2026.observeOn(mainScheduler)");

            // PurchaseInfoObserverBuilder installs the success and error handlers on the
            // SingleCallbacks that subscribeBy gives it.
            ExtensionsKt.subscribeBy(single, new PurchaseInfoObserverBuilder(this));
        }
    }

    /**
     * Builder lambda for the purchase info request; the two handlers it creates reach the
     * presenter through its presenter field.
     */
    public static final class PurchaseInfoObserverBuilder extends Lambda implements Function1 {
        public final ScenesPresenter presenter;

        @Override
        public Object invoke(Object value) {
            SingleCallbacks $receiver = (SingleCallbacks) value;
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            $receiver.setOnSuccess(new PurchaseInfoSuccessHandler(this));
            $receiver.setOnError(new PurchaseInfoErrorHandler(this));
            return Unit.INSTANCE;
        }

        PurchaseInfoObserverBuilder(ScenesPresenter presenter) {
            super(1);
            this.presenter = presenter;
        }
    }

    @Override
    public void onFirstViewAttach() {
        SaleSceneUseCase useCase1 = useCases.getAvailableSalesUseCase;
        // The sale info data store is only null-checked; the sales source used below is a Single
        // of an empty list.
        Objects.requireNonNull(useCase1.saleInfoRepository.saleInfoDataStore);
        EmptyList emptyList = EmptyList.INSTANCE;
        Single salesSingle = new SingleJust<>(emptyList);
        Intrinsics.checkNotNullExpressionValue(salesSingle, "Single.just(emptyList())");
        // Converted to an Observable so that it can join combineLatest with the other three
        // sources.
        Observable sales = salesSingle.toObservable();
        Intrinsics.checkNotNullExpressionValue(sales, "saleInfoRepository.getAllSales().toObservable()");
        Observable purchases = useCase1.purchaseRepository.emptyStringList();
        Observable configs = useCase1.getFullAccessibilitySceneIdsUseCase.getPurchasedSceneIds();
        ConfigProviders firebaseSaleInfoRepository = useCase1.firebaseConfigRepository;
        Objects.requireNonNull(firebaseSaleInfoRepository);
        SalesConfigCallable callable1 = new SalesConfigCallable<>(firebaseSaleInfoRepository);
        // fromCallable defers reading the sales config until subscription, and SalesConfigMapper
        // then maps the value it reads.
        Single saleSingle = new SingleFromCallable<>(callable1).map(new SalesConfigMapper<>(firebaseSaleInfoRepository));
        Intrinsics.checkNotNullExpressionValue(saleSingle, "Single.fromCallable {\n  \u2026lesConfigMapper.map(it) }");
        Observable firebaseConfig = saleSingle.toObservable();
        Intrinsics.checkNotNullExpressionValue(firebaseConfig, "firebaseConfigRepository\u2026esConfig().toObservable()");
        // combineLatest emits only after each of the four sources has emitted at least once, then
        // again whenever any of them emits, passing the latest four values to SaleInfoCombiner.
        Observable salesObservable2 = Observable.combineLatest(sales, purchases, configs, firebaseConfig, new SaleInfoCombiner<>());
        Intrinsics.checkNotNullExpressionValue(salesObservable2, "Observable.combineLatest\u2026, t4)\n            }\n    )");
        // distinctUntilChanged drops an emission equal to the one before it, so the view is not
        // refreshed with identical sales data.
        Observable updatableSaleInfos = salesObservable2.distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(updatableSaleInfos, "Observables.combineLates\u2026 }.distinctUntilChanged()");
        // ScenesDisposableConsumer registers this subscription's Disposable with the presenter.
        Observable format = updatableSaleInfos.doOnSubscribe(new ScenesDisposableConsumer<>(this));
        Observable distribute = format.observeOn(this.mainScheduler);
        Intrinsics.checkNotNullExpressionValue(distribute, "useCases.getAvailableSal\u2026.observeOn(mainScheduler)");
        // SalesObserverBuilder wires onNext to show sales and onError to report only.
        ExtensionsKt.subscribeBy(distribute, new SalesObserverBuilder(this));
        SceneRepositories useCases = this.useCases.androidSceneInfoUseCase;
        // Scenes come from two Singles: the predefined scene info, and the scenes read from the
        // config providers on subscription.
        Single singlePredefinedSceneInfo = useCases.sceneInfoRepository.getScenes();
        ConfigProviders firebaseConfigRepository = useCases.firebaseConfigRepository;
        Objects.requireNonNull(firebaseConfigRepository);
        ScenesConfigCallable callable = new ScenesConfigCallable<>(firebaseConfigRepository);
        Single singleConfigScenes = new SingleFromCallable<>(callable).map(new SceneListMapper<>(firebaseConfigRepository));
        Intrinsics.checkNotNullExpressionValue(singleConfigScenes, "Single.fromCallable {\n  \u2026nesConfigMapper.map(it) }");
        // zip waits for both Singles and hands both lists to ScenesSortCombiner; if either one
        // fails, the zipped Single fails and ScenesErrorHandler runs.
        Single zipToCombinedScenes = Single.zip(singlePredefinedSceneInfo, singleConfigScenes, new ScenesSortCombiner<>());
        Intrinsics.checkNotNullExpressionValue(zipToCombinedScenes, "Single.zip(\n            \u2026eFunction(t1, t2) }\n    )");
        // SalesDisposableConsumer registers this subscription's Disposable with the presenter
        // before results move to mainScheduler.
        Single scenesSingle = zipToCombinedScenes.doOnSubscribe(new SalesDisposableConsumer<>(this)).observeOn(this.mainScheduler);
        Intrinsics.checkNotNullExpressionValue(scenesSingle, "useCases.getAllAndroidSc\u2026.observeOn(mainScheduler)");
        ExtensionsKt.subscribeBy(scenesSingle, new ScenesObserverBuilder(this));
        // Called right after both subscriptions are set up, not after data arrives; the view state
        // treats it as a one-execution command.
        this.getViewState().checkPurchases();
    }

    /**
     * All five dependencies are required, and each one is null-checked before it is stored.
     */
    public ScenesPresenter(Scheduler mainScheduler, UseCases useCases, ScenesFormatter scenesFormatter, SaleFormatter saleFormatter, ProductFeaturesFormatter productFeaturesFormatter) {
        super();
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(useCases, "useCases");
        Intrinsics.checkNotNullParameter(scenesFormatter, "scenesFormatter");
        Intrinsics.checkNotNullParameter(saleFormatter, "saleFormatter");
        Intrinsics.checkNotNullParameter(productFeaturesFormatter, "productFeaturesFormatter");
        this.mainScheduler = mainScheduler;
        this.useCases = useCases;
        this.scenesFormatter = scenesFormatter;
        this.saleFormatter = saleFormatter;
        this.productFeaturesFormatter = productFeaturesFormatter;
    }

}
