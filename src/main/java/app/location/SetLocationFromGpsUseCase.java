/*
 * Builds one reactive chain for a GPS fix. It reads coordinates from the LocationProvider inside
 * GpsDataHolder, bounded by a caller-given timeout, and geocodes them through the LocationSource
 * in GeocoderHolder, falling back when geocoding fails. It then applies the resulting Location2
 * through UpdateLocationWithUnitsParams. The three collaborators are injected once and shared by
 * every fetchLocation call. The steps run strictly in that order, and each step receives only the
 * previous step's output.
 */
package app.location;

import app.data.settings.CurrentLocationCallable;
import app.data.settings.LocationProvider;
import app.location.update.SelectNearestLocationAction;
import app.location.update.UpdateLocationWithUnitsParams;
import app.rx.extensions.ExtensionsKt;
import app.scene.data.ErrorReporter;
import app.scene.data.GeoLocationFallback;
import app.scene.data.GeocodeTask;
import app.scene.data.LocationSource;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleDefer;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleTimeout;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import weather.model.GeoCoordinates;
import weather.model.Location2;

/**
 * Resolves the current GPS position to a Location2 and stores it as the user's location, with
 * default units taken from its country.
 */
public final class SetLocationFromGpsUseCase {
    /**
     * Source of raw coordinates; fetchLocation reads its gpsDataSource each time it runs.
     */
    public final GpsDataHolder gpsCoordinatesUseCase;
    /**
     * Geocoding dependency; the flatMap step reads its geocoderRepository lazily, when coordinates
     * arrive.
     */
    public final GeocoderHolder decodeGeoCoordinatesUseCase;
    /**
     * Its updateLocationInfoUseCase and setDefaultUnitsUseCase are used together by
     * SetUserLocationFunction.
     */
    public final UpdateLocationWithUnitsParams setUserLocationUseCase;

    /**
     * Kotlin null checks make a missing dependency fail here rather than later inside the reactive
     * chain.
     */
    public SetLocationFromGpsUseCase(GpsDataHolder gpsDataHolder, GeocoderHolder geocoderHolder, UpdateLocationWithUnitsParams updateLocationWithUnitsParams) {
        Intrinsics.checkNotNullParameter(gpsDataHolder, "getGpsCoordinatesUseCase");
        Intrinsics.checkNotNullParameter(geocoderHolder, "decodeGeoCoordinatesUseCase");
        Intrinsics.checkNotNullParameter(updateLocationWithUnitsParams, "setUserLocationUseCase");
        this.gpsCoordinatesUseCase = gpsDataHolder;
        this.decodeGeoCoordinatesUseCase = geocoderHolder;
        this.setUserLocationUseCase = updateLocationWithUnitsParams;
    }

    /**
     * timeoutMs bounds only the wait for coordinates; geocoding and the location update that
     * follow are not covered by it. halfRadius is passed unchanged to CurrentLocationCallable.
     */
    public final Single<Location2> fetchLocation(long timeoutMs, boolean halfRadius) {
        LocationProvider locationProvider = this.gpsCoordinatesUseCase.gpsDataSource;
        Objects.requireNonNull(locationProvider);
        // The callable is built now, but SingleDefer invokes it only at subscription, so every
        // subscriber gets its own GPS request.
        CurrentLocationCallable callable = new CurrentLocationCallable<>(locationProvider, halfRadius);
        SingleDefer deferred = new SingleDefer<>(callable);
        Intrinsics.checkNotNullExpressionValue(deferred, "Single.defer {\n         …)\n            }\n        }");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The timeout timer runs on RxJava's computation scheduler, so the error can fire on a
        // computation thread.
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The fallback argument is null, so on timeout the chain fails with a TimeoutException
        // instead of switching sources. For example, with timeoutMs = 5000 and no fix within 5 s,
        // the Single errors and no geocoding is attempted.
        Single timeout = new SingleTimeout<>(deferred, timeoutMs, unit, scheduler, null);
        Intrinsics.checkNotNullExpressionValue(timeout, "gpsDataSource.getLocatio…s, TimeUnit.MILLISECONDS)");
        // For each coordinate fix, a geocoding Single is built against the LocationSource taken
        // from decodeGeoCoordinatesUseCase.
        Single decoded = timeout.flatMap(new Function() {
            @Override
            public Object apply(Object obj) {
                GeoCoordinates geoCoordinates = (GeoCoordinates) obj;
                Intrinsics.checkNotNullParameter(geoCoordinates, "it");
                GeocoderHolder geocoderHolder = SetLocationFromGpsUseCase.this.decodeGeoCoordinatesUseCase;
                Objects.requireNonNull(geocoderHolder);
                Intrinsics.checkNotNullParameter(geoCoordinates, "geoCoordinates");
                LocationSource locationSource = geocoderHolder.geocoderRepository;
                Objects.requireNonNull(locationSource);
                Intrinsics.checkNotNullParameter(geoCoordinates, "geoCoordinates");
                GeocodeTask geocodeCallable = new GeocodeTask(locationSource, geoCoordinates);
                // doOnError comes before onErrorResumeNext, so a geocoding failure is first passed
                // to ErrorReporter.INSTANCE. The failure is then replaced by the
                // GeoLocationFallback Single built from the same source and coordinates. A failure
                // inside the fallback is not reported by this doOnError.
                Single geocoded = new SingleFromCallable<>(geocodeCallable).doOnError(ErrorReporter.INSTANCE).onErrorResumeNext(new GeoLocationFallback<>(locationSource, geoCoordinates));
                Intrinsics.checkNotNullExpressionValue(geocoded, "Single.fromCallable {\n  …dinates(geoCoordinates) }");
                return geocoded;
            }
        });
        Intrinsics.checkNotNullExpressionValue(decoded, "getGpsCoordinatesUseCase…ecodeGeoCoordinates(it) }");
        // Kotlin one-argument lambda that turns the decoded Location2 into the Completable that
        // stores it.
        final class SetUserLocationFunction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Location2 location = (Location2) obj;
                UpdateLocationWithUnitsParams setUserLocationUseCase = SetLocationFromGpsUseCase.this.setUserLocationUseCase;
                Intrinsics.checkNotNullExpressionValue(location, "it");
                Objects.requireNonNull(setUserLocationUseCase);
                Intrinsics.checkNotNullParameter(location, "location");
                // The nearest-location update and the default units both come from this same
                // Location2; the units use its countryCode.
                Completable completable = setUserLocationUseCase.updateLocationInfoUseCase.updateLocationInfo(new SelectNearestLocationAction(setUserLocationUseCase, location)).andThen(setUserLocationUseCase.setDefaultUnitsUseCase.setCountryCode(location.countryCode));
                Intrinsics.checkNotNullExpressionValue(completable, "updateLocationInfoUseCas…ts(location.countryCode))");
                return completable;
            }

            /**
             * super(1) sets the Kotlin lambda's arity to one parameter.
             */
            SetUserLocationFunction() {
                super(1);
            }
        }
        // ExtensionsKt.executeCompletable receives the decoded Single and the update function, and
        // its result is what callers get as the Single<Location2>.
        return ExtensionsKt.executeCompletable(decoded, new SetUserLocationFunction());
    }
}
