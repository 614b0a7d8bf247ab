/*
 * Presenter for the weather detail screen. On first attach it subscribes to seven use-case
 * streams. Each stream registers its Disposable with the presenter when subscribed, delivers on
 * mainScheduler, and feeds a handler object that updates WeatherView. Attaching and detaching the
 * view toggles a detail-active flag, and detaching also resets the time shift to zero without
 * smoothing. Errors from the time-shift path reach handleError, which reports them and picks the
 * message to show.
 */
package app.detail;

import app.flow.ObservableZipKt;
import app.location.timezone.FilterSmoothAction;
import app.location.timezone.TimeFilter;
import app.error.ErrorReporting;
import app.mvp.fragment.DisposablePresenter;
import app.mvp.fragment.DisposableRegistrar;
import app.navigation.Screen;
import app.rx.extensions.ExtensionsKt;
import e.a.b.a.a.a.d.t2.daily.DailyInfoDependencies;
import e.a.b.a.a.a.d.t2.hourly.HourlyInfoDependencies;
import app.weather.detail.point.DetailPointFormatter;
import app.weather.detail.point.DetailTimeHolder;
import app.weather.detail.point.EmptyDetail;
import app.weather.environment.WeatherInputCombiner;
import app.weather.environment.WeatherListMapper;
import app.weather.environment.WeatherUseCaseHolder;
import weather.model.SmoothingSpeed;
import app.weather.timezone.LwpTimeProvider;
import app.wallpaper.usecase.FullAccessibilityCombiner;
import app.wallpaper.usecase.GraphicModeHolder;
import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpView;
import com.velvazo.client.clean.domain.error.CommunicationException;
import com.velvazo.livewallpapers.road.R;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.observable.ObservableHide;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

@InjectViewState
public final class DetailPresenter extends DisposablePresenter {

    /**
     * Every stream here is moved onto this scheduler with observeOn before its handler runs, so
     * handlers can call the view.
     */
    public final Scheduler mainScheduler;
    /**
     * Bundle of use cases that every stream and command in this presenter draws from.
     */
    public final LwpUseCases useCases;

    /**
     * The formatter fields are not read inside this class. Handler objects reach them through
     * their presenter reference, as DetailViewModelBuilder does with
     * detailEnvironmentPointFormatter.
     */
    public final EmptyDetail detailLocationFormatter;
    public final DetailPointFormatter detailEnvironmentPointFormatter;
    public final HourlyInfoDependencies hourlyInfoFormatter;
    public final DailyInfoDependencies dailyInfoFormatter;
    public final DetailTimeHolder updatedTextFormatter;

    public DetailPresenter(Scheduler mainScheduler,
            LwpUseCases useCases,
            EmptyDetail detailLocationFormatter,
            DetailPointFormatter detailEnvironmentPointFormatter,
            HourlyInfoDependencies hourlyInfoFormatter,
            DailyInfoDependencies dailyInfoFormatter,
            DetailTimeHolder updatedTextFormatter) {
        // All seven dependencies are required; a null one fails construction here, before any
        // field is set.
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        Intrinsics.checkNotNullParameter(useCases, "useCases");
        Intrinsics.checkNotNullParameter(detailLocationFormatter, "detailLocationFormatter");
        Intrinsics.checkNotNullParameter(detailEnvironmentPointFormatter, "detailEnvironmentPointFormatter");
        Intrinsics.checkNotNullParameter(hourlyInfoFormatter, "hourlyInfoFormatter");
        Intrinsics.checkNotNullParameter(dailyInfoFormatter, "dailyInfoFormatter");
        Intrinsics.checkNotNullParameter(updatedTextFormatter, "updatedTextFormatter");
        this.mainScheduler = mainScheduler;
        this.useCases = useCases;
        this.detailLocationFormatter = detailLocationFormatter;
        this.detailEnvironmentPointFormatter = detailEnvironmentPointFormatter;
        this.hourlyInfoFormatter = hourlyInfoFormatter;
        this.dailyInfoFormatter = dailyInfoFormatter;
        this.updatedTextFormatter = updatedTextFormatter;
    }

    /**
     * Static, so handler objects such as DetailErrorHandler2 can call it with the presenter they
     * hold. A null presenter fails at once. Every error is reported with a null second argument
     * before the view is told.
     */
    public static final void handleError(DetailPresenter presenter, Throwable throwable) {
        Objects.requireNonNull(presenter);
        Intrinsics.checkNotNullParameter(throwable, "error");
        ErrorReporting.Companion companion = ErrorReporting.Companion;
        companion.report(throwable, null);
        // A CommunicationException shows the network_disabled text; any other throwable shows the
        // generic error text, and both pass false.
        if (throwable instanceof CommunicationException) {
            ((WeatherView) presenter.getViewState()).showError(R.string.network_disabled, false);
        } else {
            ((WeatherView) presenter.getViewState()).showError(R.string.error, false);
        }
    }

    @Override
    public void attachView(MvpView mvpView) {
        super.attachView((WeatherView) mvpView);
        // Each attach marks the detail as active, and detachView clears the flag again.
        setDetailActive(true);
    }

    @Override
    public void detachView(MvpView mvpView) {
        super.detachView((WeatherView) mvpView);
        ((WeatherView) getViewState()).resetHourlyScroll();
        // Detaching sets the shift back to 0 with SmoothingSpeed.INSTANTLY, so a shift made on the
        // open screen does not carry over. The active flag is cleared only after that.
        setTimeShift(0L, SmoothingSpeed.INSTANTLY);
        setDetailActive(false);
    }

    /**
     * Pushes the flag through setLater. The Completable does nothing until subscribeBy subscribes
     * it, and at that moment DetailDisposableConsumer registers it. Failures are only logged
     * through DetailEnvironmentSubscriber; the user is shown nothing.
     */
    public final void setDetailActive(boolean isActive) {
        Completable timeShiftCompletable = useCases.detailIsActiveUseCase.graphicModeProvider.isActive
                .setLater(isActive).doOnSubscribe(new DetailDisposableConsumer(this));
        Intrinsics.checkNotNullExpressionValue(timeShiftCompletable,
                "useCases.setDetailIsActi\u2026ibe { addDisposable(it) }");
        ExtensionsKt.subscribeBy(timeShiftCompletable, DetailEnvironmentSubscriber.INSTANCE);
    }

    public final void setTimeShift(long timeShift, SmoothingSpeed smoothingSpeed) {
        LwpUseCases dUseCases = this.useCases;
        // Each holder along the chain to the TimeFilter is null-checked, so a missing one fails
        // here rather than inside the action.
        Objects.requireNonNull(dUseCases);
        Intrinsics.checkNotNullParameter(smoothingSpeed, "speed");
        LwpTimeProvider lwpTimeProvider = dUseCases.lwpTimeUseCase;
        Objects.requireNonNull(lwpTimeProvider);
        Intrinsics.checkNotNullParameter(smoothingSpeed, "speed");
        TimeFilter timeFilter = lwpTimeProvider.lwpTimeRepository;
        Objects.requireNonNull(timeFilter);
        Intrinsics.checkNotNullParameter(smoothingSpeed, "speed");
        // Wrapping FilterSmoothAction in fromAction means the time filter is touched only on
        // subscription, not while the Completable is built.
        Completable fromAction = new CompletableFromAction(new FilterSmoothAction(timeFilter, timeShift, smoothingSpeed));
        Intrinsics.checkNotNullExpressionValue(fromAction,
                "Completable.fromAction {\u2026)\n            }\n        }");
        // observeOn(mainScheduler) puts the error callback on the main scheduler, because
        // handleError calls the view.
        Completable timeShiftCompletable = fromAction.doOnSubscribe(new DisposableRegistrar(this, 2))
                .observeOn(this.mainScheduler);
        Intrinsics.checkNotNullExpressionValue(timeShiftCompletable,
                "useCases.setTimeShift(ti\u2026.observeOn(mainScheduler)");
        // TimeShiftSubscriber installs only an error handler, which leads to handleError;
        // successful completion triggers nothing.
        ExtensionsKt.subscribeBy(timeShiftCompletable, new TimeShiftSubscriber(this));
    }

    @Override
    public void onFirstViewAttach() {
        // The parent setup runs before any stream is subscribed.
        super.onFirstViewAttach();
        GraphicModeHolder setInDesktopUseCase = useCases.setInDesktopUseCase;
        // combineLatest waits until both the graphic modes and the flag have emitted once, then
        // emits again on each change of either; FullAccessibilityCombiner merges the latest pair.
        Observable combined = Observable.combineLatest(setInDesktopUseCase.graphicModeUseCase.observeGraphicModes(),
                setInDesktopUseCase.graphicModeUseCase.observeFlag(), new FullAccessibilityCombiner());
        Intrinsics.checkNotNullExpressionValue(combined,
                "Observable.combineLatest\u2026eFunction(t1, t2) }\n    )");
        // Drops combined values equal to the previous one, so UpdateSetup does not rerun for a
        // repeated state.
        Observable distinct = combined.distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinct,
                "Observables.combineLates\u2026  .distinctUntilChanged()");
        Observable desktopState = distinct.doOnSubscribe(new UpdateDisposableConsumer(this)).observeOn(this.mainScheduler);
        Intrinsics.checkNotNullExpressionValue(desktopState,
                "useCases.getSetInDesktop\u2026.observeOn(mainScheduler)");
        ExtensionsKt.subscribeBy(desktopState, new UpdateSetup(this));
        // Loaded-status stream; its values go to LoadWeatherSubscriber.
        Observable weatherState = useCases.lwpLoadedStatusUseCase.observeLwpStatus()
                .doOnSubscribe(new WeatherPresenterConsumer(this)).observeOn(this.mainScheduler);
        Intrinsics.checkNotNullExpressionValue(weatherState,
                "useCases.getLwpLoadingSt\u2026.observeOn(mainScheduler)");
        ExtensionsKt.subscribeBy(weatherState, new LoadWeatherSubscriber(this));
        // Location-info stream; its values go to WeatherResultHandler.
        Observable hourState = useCases.getLocationInfoUseCase.getLocationInfoStream()
                .doOnSubscribe(new PresenterDisposableConsumer3(this)).observeOn(this.mainScheduler);
        Intrinsics.checkNotNullExpressionValue(hourState,
                "useCases.getLocationInfo\u2026.observeOn(mainScheduler)");
        ExtensionsKt.subscribeBy(hourState, new WeatherResultHandler(this));
        // The cache's subject is read directly. Wrapping it in ObservableHide keeps downstream
        // code from casting it back to a subject and pushing values into it.
        Observable environment = useCases.lwpEnvironmentCacheUseCase.lwpEnvironmentCache.subject;
        Objects.requireNonNull(environment);
        ObservableHide environmentHidden = new ObservableHide(environment);
        Intrinsics.checkNotNullExpressionValue(environmentHidden, "environment.hide()");
        // Pairs the latest environment with the latest weather state and skips repeated pairs;
        // ResultSubscriber, through DetailViewModelBuilder, turns each pair into the view model.
        Observable environmentState = ObservableZipKt.combineLatest(
                environmentHidden, useCases.observeWeatherState()).distinctUntilChanged()
                .doOnSubscribe(new DetailDisposableConsumer(this)).observeOn(this.mainScheduler);
        Intrinsics.checkNotNullExpressionValue(environmentState,
                "Observables.combineLates\u2026.observeOn(mainScheduler)");
        ExtensionsKt.subscribeBy(environmentState, new ResultSubscriber(this));
        WeatherUseCaseHolder weatherUseCaseHolder = useCases.getCurrentHourlyEnvironmentUseCase;
        // Emits only after the weather collection, the location and the time zone have each
        // emitted once; WeatherInputCombiner merges the three latest values.
        Observable combinedWeather = Observable.combineLatest(
                weatherUseCaseHolder.getCurrentWeatherCollectionUseCase.observeCurrentWeatherCollection(),
                weatherUseCaseHolder.getLocationUseCase.observeLocation(),
                weatherUseCaseHolder.currentTimeZoneUseCase.getCurrentTimeZone(), new WeatherInputCombiner());
        Intrinsics.checkNotNullExpressionValue(combinedWeather,
                "Observable.combineLatest\u2026ction(t1, t2, t3) }\n    )");
        // With switchMapSingle, a new distinct input disposes the Single still running for the
        // previous one, so only the latest input's result reaches downstream.
        Observable weatherList = combinedWeather.distinctUntilChanged().switchMapSingle(new WeatherListMapper(weatherUseCaseHolder));
        Intrinsics.checkNotNullExpressionValue(weatherList,
                "Observables.combineLates\u2026      }\n                }");
        // Pairs the mapped weather list with the weather state for ScenesResultHandler2; no
        // distinctUntilChanged is applied after this pairing.
        Observable weatherListState = ObservableZipKt.combineLatest(weatherList, useCases.observeWeatherState())
                .doOnSubscribe(new PresenterConsumer2(this)).observeOn(this.mainScheduler);
        Intrinsics.checkNotNullExpressionValue(weatherListState,
                "Observables.combineLates\u2026.observeOn(mainScheduler)");
        ExtensionsKt.subscribeBy(weatherListState, new ScenesResultHandler2(this));
        // Weather summaries paired with the weather state go to DetailStateSubscriber, whose value
        // handler is SummaryListUpdater.
        Observable environmentWeatherDetail = ObservableZipKt.combineLatest(
                useCases.getCurrentWeatherSummary.observeCurrentWeatherSummaries(true), useCases.observeWeatherState())
                .doOnSubscribe(new UpdateDisposableConsumerAlt(this)).observeOn(this.mainScheduler);
        Intrinsics.checkNotNullExpressionValue(environmentWeatherDetail,
                "Observables.combineLates\u2026.observeOn(mainScheduler)");
        ExtensionsKt.subscribeBy(environmentWeatherDetail, new DetailStateSubscriber(this));
        // Subscribes to observeCurrentWeatherCollection on a separate use-case field from the one
        // at the combined-weather stream above; here the collection is paired with the weather
        // state for WeatherStateSetup.
        Observable weatherState2 = ObservableZipKt.combineLatest(
                useCases.getCurrentWeatherCollectionUseCase.observeCurrentWeatherCollection(), useCases.observeWeatherState())
                .doOnSubscribe(new UpdateDisposableConsumerThird(this)).observeOn(this.mainScheduler);
        Intrinsics.checkNotNullExpressionValue(weatherState2,
                "Observables.combineLates\u2026.observeOn(mainScheduler)");
        ExtensionsKt.subscribeBy(weatherState2, new WeatherStateSetup(this));
    }
}
