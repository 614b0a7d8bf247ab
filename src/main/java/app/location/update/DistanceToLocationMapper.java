/*
 * Pairs a candidate location with its distance from the reference location fixed at construction.
 * This is the form that WithinRangeFilter and DistanceComparator consume in
 * SelectNearestLocationAction.
 */
package app.location.update;

import app.rx.extensions.ExtensionsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import weather.model.Location2;

public final class DistanceToLocationMapper extends Lambda<Pair<? extends Location2, ? extends Float>> implements Function1<Location2, Pair<? extends Location2, ? extends Float>> {
    public final Location2 location;

    public DistanceToLocationMapper(Location2 location2) {
        super(1);
        this.location = location2;
    }

    public Pair<? extends Location2, ? extends Float> invoke(Location2 obj) {
        Location2 it = (Location2) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The distance is computed by ExtensionsKt.distanceTo between the two geoCoordinates. A
        // null candidate is rejected by the non-null check above before any distance is taken.
        return new Pair(it, Float.valueOf(ExtensionsKt.distanceTo(it.geoCoordinates, this.location.geoCoordinates)));
    }
}
