/*
 * Maps one search text to a stream of location results by walking from the presenter to its use
 * cases, then the find-location holder and the geocoder holder, and calling loadForecasts on the
 * native data store. Failures are reported through ErrorConsumer and then replaced by an empty
 * list, so the error does not reach the outer stream.
 */
package app.feature.location.presenter;

import java.util.Objects;

import app.location.airports.GeocoderDataHolder;
import app.location.update.FindLocationHolder;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryMapper<T, R> implements Function {
    public final LocationPresenter presenter;

    @Override
    public Object apply(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        LocationUseCases locationUseCases = this.presenter.useCases;
        // Each hop is null-checked before it is dereferenced, so a missing link fails here rather
        // than deeper in the data store.
        Objects.requireNonNull(locationUseCases);
        Intrinsics.checkNotNullParameter(it, "text");
        FindLocationHolder findLocationCase = locationUseCases.findLocationUseCase;
        Objects.requireNonNull(findLocationCase);
        Intrinsics.checkNotNullParameter(it, "text");
        GeocoderDataHolder geocoderDataHolder = findLocationCase.findLocationRepository;
        Objects.requireNonNull(geocoderDataHolder);
        Intrinsics.checkNotNullParameter(it, "text");
        // doOnError must come before onErrorReturnItem, because once the empty list has been
        // substituted no error is left to observe.
        return geocoderDataHolder.nativeLocationGeocoderDataStore.loadForecasts(it).doOnError(new ErrorConsumer<>(this)).onErrorReturnItem(kotlin.collections.CollectionsKt.emptyList());
    }

    public SearchQueryMapper(LocationPresenter presenter) {
        this.presenter = presenter;
    }
}
