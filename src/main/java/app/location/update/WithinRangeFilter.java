/*
 * Predicate over the (location, distance) pairs from DistanceToLocationMapper, which
 * SelectNearestLocationAction uses to choose candidates. It is stateless, so one INSTANCE is
 * shared.
 */
package app.location.update;

import app.rx.extensions.ExtensionsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import weather.model.Location2;

public final class WithinRangeFilter extends Lambda<Boolean> implements Function1<Pair<? extends Location2, ? extends Float>, Boolean> {
    public static final WithinRangeFilter INSTANCE = new WithinRangeFilter();

    public WithinRangeFilter() {
        super(1);
    }

    public Boolean invoke(Pair<? extends Location2, ? extends Float> obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        Location2 candidate = (Location2) pair.component1();
        float distance = ((Number) pair.component2()).floatValue();
        // A candidate passes only if it was decoded and its distance is strictly below 5000. For
        // example, a decoded location at 4999.9 passes, while one at exactly 5000 fails, as does
        // an undecoded one at 10.
        return Boolean.valueOf(ExtensionsKt.wasDecoded(candidate) && distance < 5000.0f);
    }
}
