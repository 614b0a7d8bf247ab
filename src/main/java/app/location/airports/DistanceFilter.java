/*
 * Keeps only the (airport, distance) pairs whose distance is strictly below 30000, for
 * NearestAirportsCallable; the shared INSTANCE holds no state.
 */
package app.location.airports;

import weather.model.Airport;

public final class DistanceFilter extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<kotlin.Pair<? extends Airport, ? extends Float>, Boolean> {
    public static final DistanceFilter INSTANCE = new DistanceFilter();

    public DistanceFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(kotlin.Pair<? extends Airport, ? extends Float> pair) {
        kotlin.Pair<? extends Airport, ? extends Float> pair2 = pair;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair2, "it");
        // A pair at 29999.5 passes, but a pair at exactly 30000 does not.
        return Boolean.valueOf(((Number) pair2.getSecond()).floatValue() < 30000);
    }
}
