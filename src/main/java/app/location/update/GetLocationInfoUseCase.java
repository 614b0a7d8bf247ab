/*
 * Exposes the stored location state as a stream of LocationInfo values, built from the
 * repository's preferences store.
 */
package app.location.update;

import app.location.airports.LocationComponents;
import app.location.airports.LocationDtoMapper;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import weather.model.LocationInfo;

public final class GetLocationInfoUseCase {
    public final LocationComponents locationInfoRepository;

    public GetLocationInfoUseCase(LocationComponents locationInfoRepository2) {
        Intrinsics.checkNotNullParameter(locationInfoRepository2, "locationInfoRepository");
        this.locationInfoRepository = locationInfoRepository2;
    }

    public final Observable<LocationInfo> getLocationInfoStream() {
        LocationComponents repository = this.locationInfoRepository;
        // Each value emitted by observeLocations is converted by LocationDtoMapper, which receives
        // the whole repository. The stream emits whenever that source does:
        // UpdateLocationInfoUseCase takes only its first value as the current state, while
        // LocationsObserver follows every value.
        Observable observable = repository.preferencesDataStore.observeLocations().map(new LocationDtoMapper<>(repository));
        Intrinsics.checkNotNullExpressionValue(observable, "preferencesDataStore.get\u2026ationInfoMapper.map(it) }");
        return observable;
    }
}
