/*
 * Pairs an airport with its distance to the location of the NearestAirportsCallable that created
 * this mapper, as the first step before filtering and sorting.
 */
package app.location.airports;

import app.rx.extensions.ExtensionsKt;
import weather.model.Airport;

public final class AirportDistanceMapper extends kotlin.jvm.internal.Lambda<kotlin.Pair<? extends Airport, ? extends Float>> implements kotlin.jvm.functions.Function1<Airport, kotlin.Pair<? extends Airport, ? extends Float>> {
    public final NearestAirportsCallable callable;

    public AirportDistanceMapper(NearestAirportsCallable nearestAirportsCallable) {
        super(1);
        this.callable = nearestAirportsCallable;
    }

    @Override
    public kotlin.Pair<? extends Airport, ? extends Float> invoke(Airport airport) {
        Airport airport2 = airport;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(airport2, "it");
        // The location is read from the callable on each call. The boxed Float is the second value
        // that DistanceFilter and DistanceComparator later read.
        return new kotlin.Pair<>(airport2, Float.valueOf(ExtensionsKt.distanceTo(airport2.geoCoordinates, this.callable.location.geoCoordinates)));
    }
}
