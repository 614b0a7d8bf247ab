/*
 * Maps an (airport, distance) pair to the airport's icaoCode, as the last mapping step of
 * NearestAirportsCallable; the shared INSTANCE holds no state.
 */
package app.location.airports;

import weather.model.Airport;

public final class AirportCodeSelector extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function1<kotlin.Pair<? extends Airport, ? extends Float>, String> {
    public static final AirportCodeSelector INSTANCE = new AirportCodeSelector();

    public AirportCodeSelector() {
        super(1);
    }

    @Override
    public String invoke(kotlin.Pair<? extends Airport, ? extends Float> pair) {
        kotlin.Pair<? extends Airport, ? extends Float> pair2 = pair;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair2, "it");
        // Only the airport is read here, because the distance is no longer needed once the pairs
        // have been filtered and sorted.
        return ((Airport) pair2.getFirst()).icaoCode;
    }
}
