/*
 * Drives the location search screen. It feeds the view the saved-locations list, live search
 * results, the location permission state and the outcome of GPS and selection requests.
 * onFirstViewAttach starts three long-lived subscriptions, each delivered on mainScheduler, while
 * requestCurrentLocation and selectLocation start one-off work on demand. The shown error
 * callbacks all end in handleError.
 */
package app.feature.location.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.velvazo.livewallpapers.clean.presentation.feature.location.LocationActivity;
import com.velvazo.livewallpapers.road.R;

import app.flow.SingleCallbacks;
import app.location.update.DefaultLocationAction;
import app.location.update.UpdateLocationInfoAction;
import app.location.update.UpdateLocationWithUnitsHolder;
import app.error.ErrorReporting;
import app.mvp.fragment.DisposablePresenter;
import app.mvp.fragment.DisposableRegistrar;
import app.permission.Permission;
import app.permission.PermissionManager;
import app.rx.extensions.ExtensionsKt;
import app.scene.data.DefaultLocationCallable;
import app.scene.data.LocationTypeSaver;
import e.a.b.a.widgetconfig.WidgetConfigUseCase;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import weather.model.Location2;

import java.util.concurrent.TimeUnit;

@InjectViewState
public final class LocationPresenter extends DisposablePresenter<SearchView> {

    public final Scheduler mainScheduler;
    public final LocationUseCases useCases;
    public final LocationItemFactory locationFormatter;
    public final LocationActivity.Arguments arguments;
    /**
     * A BehaviorSubject replays its latest value, so the search pipeline still receives text
     * pushed before it subscribed.
     */
    public final BehaviorSubject<String> searchTextSubject;

    public LocationPresenter(Scheduler mainScheduler,
                             LocationUseCases useCases,
                             LocationItemFactory locationFormatter,
                             LocationActivity.Arguments arguments) {
        this.mainScheduler = mainScheduler;
        this.useCases = useCases;
        this.locationFormatter = locationFormatter;
        this.arguments = arguments;

        // The empty default normalises to an empty string and is dropped by NonBlankPredicate, so
        // no search runs until real text arrives.
        searchTextSubject = BehaviorSubject.createDefault("");
    }

    /**
     * The search stream lowercases and trims the text, then waits for 1000 ms without new input.
     * It drops empty queries and uses switchMapSingle, so a newer query cancels the search still
     * running for an older one. combineLatest rebuilds the results whenever either the stored
     * LocationInfo or the search results change, but only after both have emitted once.
     */
    @Override
    public void onFirstViewAttach() {
        ExtensionsKt.subscribeBy(
                useCases.getLocationInfoUseCase.getLocationInfoStream()
                        .doOnSubscribe(new CancelDisposableConsumer<>(this))
                        .observeOn(mainScheduler),
                new ResultConsumer(this)
        );

        // Handle results of "Search" use case
        ExtensionsKt.subscribeBy(
                Observable.combineLatest(
                        useCases.getLocationInfoUseCase.getLocationInfoStream(),
                        searchTextSubject.map(QueryNormalizer.INSTANCE)
                                .debounce(1000L, TimeUnit.MILLISECONDS)
                                .filter(NonBlankPredicate.INSTANCE)
                                .switchMapSingle(new SearchQueryMapper<>(this)),
                        new LocationsCombiner<>(this)
                )
                        .doOnSubscribe(new SubscriptionConsumer<>(this))
                        .observeOn(mainScheduler),
                new ResultSubscriber(this)
        );

        // Handle permission for GPS update
        PermissionManager permissionManager = useCases.permissionsUseCase.permissionsManager;
        // startWith emits the current fine-location permission state first, so the subscriber
        // learns it at once and then follows later changes from the subject.
        Observable<Permission> permissionStream = permissionManager
                .createPermissionSubject("android.permission.ACCESS_FINE_LOCATION")
                .startWith(permissionManager.checkPermission("android.permission.ACCESS_FINE_LOCATION"));
        ExtensionsKt.subscribeBy(
                permissionStream
                        .doOnSubscribe(new DisposableConsumer<>(this))
                        .observeOn(mainScheduler),
                new LocationStatusSubscriber(this)
        );
    }

    /**
     * Starts get requests to let user get him current location using GPS
     */
    public final void requestCurrentLocation() {
        // The same fixed id is checked before starting and passed to disposeById when the fetch
        // ends.
        final int thisRequestId = 1;
        // A fetch starts only when no live request is registered under this id, so repeated calls
        // during a fetch do nothing.
        if (isAbsentOrDisposed(thisRequestId)) {
            Single<Location2> gpsUpdate = useCases.updateGpsUseCase.fetchLocation(60000L, false)
                    .doOnSubscribe(new DisposableRegistrar<>(this, thisRequestId))
                    .doFinally(new Action() {
                        @Override
                        public final void run() {
                            // doFinally runs after success, error or disposal, so the id is
                            // released in every outcome and a later call can start a new fetch.
                            disposeById(thisRequestId);
                        }
                    })
                    .observeOn(mainScheduler);
            ExtensionsKt.subscribeBy(gpsUpdate, new GpsUpdateResultHandler(this));
        }
    }

    /**
     * A non-blank widget id in the screen arguments selects the widget flow. A null or blank id
     * sends the location through useCases.setLocationUseCase instead.
     */
    public final void selectLocation(LocationVo locationVo) {
        String widgetId = arguments.getWidgetId();
        if (widgetId != null && !StringsKt.isBlank(widgetId)) {
            WidgetConfigUseCase widgetConfigUseCase = useCases.widgetConfigUseCase;
            Location2 location = locationVo.location;
            UpdateLocationWithUnitsHolder setLocationUseCase = widgetConfigUseCase.setLocationUseCase;
            // andThen runs the steps strictly in order: the location update with a
            // DefaultLocationAction, then the default units from its countryCode. A failure skips
            // the rest.
            Completable updateLocationInfo = setLocationUseCase.updateLocationInfoUseCase
                    .updateLocation(location.id, new DefaultLocationAction(location))
                    .andThen(setLocationUseCase.setDefaultUnitsUseCase.setCountryCode(location.countryCode));
            // Stores the chosen location for the widget
            Completable setWidgetLocation = new SingleFromCallable<>(
                    new DefaultLocationCallable<>(locationVo.isCurrent, locationVo.isUserLocation, location.id)
            )
                    .flatMapCompletable(new LocationTypeSaver<>(widgetConfigUseCase.widgetConfigRepository, widgetId));
            // The widget's location choice is written only after both earlier steps complete, so a
            // failed update leaves the widget config untouched.
            ExtensionsKt.subscribeBy(
                    updateLocationInfo.andThen(setWidgetLocation)
                            .doOnSubscribe(new RetryDisposableConsumer<>(this))
                            .observeOn(mainScheduler),
                    new LocationSubscriber(this)
            );
        } else {
            UpdateLocationWithUnitsHolder setLocationUseCase = useCases.setLocationUseCase;
            Location2 location = locationVo.location;
            // Same order without a widget: updateLocationInfo with the isUserLocation flag, then
            // setCountryCode, which is skipped if the update fails.
            ExtensionsKt.subscribeBy(
                    setLocationUseCase.updateLocationInfoUseCase
                            .updateLocationInfo(new UpdateLocationInfoAction(setLocationUseCase, location, locationVo.isUserLocation))
                            .andThen(setLocationUseCase.setDefaultUnitsUseCase.setCountryCode(location.countryCode))
                            .doOnSubscribe(new ViewDisposableConsumer<>(this))
                            .observeOn(mainScheduler),
                    new ErrorAwareSubscriber(this)
            );
        }
    }

    /**
     * The callback classes call this static method. It sends the throwable to ErrorReporting with
     * a null second argument and then shows the generic R.string.error message.
     */
    public static final void handleError(LocationPresenter presenter, Throwable error) {
        ErrorReporting.report(error, null);
        presenter.getViewState().showError(R.string.error);
    }

    /**
     * Sets up the GPS Single's callbacks: both outcomes hide the refresh progress, and only errors
     * reach handleError.
     */
    public static final class GpsUpdateResultHandler extends Lambda<Unit> implements Function1<SingleCallbacks<Location2>, Unit> {

        public final LocationPresenter presenter;

        GpsUpdateResultHandler(LocationPresenter presenter) {
            super(1);
            this.presenter = presenter;
        }

        @Override
        public Unit invoke(SingleCallbacks<Location2> it) {
            it.setOnSuccess(new GpsLocationHandler(this));
            it.setOnError(new GpsErrorHandler(this));
            return Unit.INSTANCE;
        }

    }
}
