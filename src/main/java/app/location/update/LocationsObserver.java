/*
 * Turns the LocationInfo stream into lookups of single entries, each wrapped in an Optional so
 * that a missing id is a value rather than an error. observeLocation follows the entry under
 * currentLocationId for every LocationInfo. The static locationSingle is shared with
 * LocationInfoFunction and LocationLookupFunction, which look up other ids.
 */
package app.location.update;

import com.annimon.stream.Optional;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFromCallable;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import weather.model.Location2;
import weather.model.LocationInfo;

public final class LocationsObserver {
    public final GetLocationInfoUseCase getLocationInfoUseCase;

    public LocationsObserver(GetLocationInfoUseCase getLocationInfoUseCase2) {
        Intrinsics.checkNotNullParameter(getLocationInfoUseCase2, "getLocationInfoUseCase");
        this.getLocationInfoUseCase = getLocationInfoUseCase2;
    }

    /**
     * The lookup is deferred: OptionalLocationCallable reads the map only when the Single is
     * subscribed, not when this method is called.
     */
    public static final Single locationSingle(LocationsObserver $this$locationSingle, String locationId, LocationInfo locationInfo) {
        Objects.requireNonNull($this$locationSingle);
        OptionalLocationCallable locationCallable = new OptionalLocationCallable<>(locationInfo, locationId);
        SingleFromCallable singleFromCallable = new SingleFromCallable<>(locationCallable);
        Intrinsics.checkNotNullExpressionValue(singleFromCallable, "Single.fromCallable { Op…ions[locationId]).fix() }");
        return singleFromCallable;
    }

    public final Observable<Optional<Location2>> observeLocation() {
        Observable locationObservable = this.getLocationInfoUseCase.getLocationInfoStream().flatMapSingle(new Function() {
            public Object apply(Object obj) {
                LocationInfo locationInfo = (LocationInfo) obj;
                Intrinsics.checkNotNullParameter(locationInfo, "it");
                return LocationsObserver.locationSingle(LocationsObserver.this, locationInfo.currentLocationId, locationInfo);
            }
        }).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(locationObservable, "getLocationInfoUseCase.g…  .distinctUntilChanged()");
        return locationObservable;
    }
}
