/*
 * Computes the nearest airport codes from a list that is already known, by chaining
 * AirportDistanceMapper, DistanceFilter, DistanceComparator and AirportCodeSelector over a
 * sequence.
 */
package app.location.airports;

import weather.model.Location2;

import java.util.List;
import java.util.concurrent.Callable;

public final class NearestAirportsCallable<V> implements Callable {
    public final List airports;
    public final Location2 location;

    public NearestAirportsCallable(List list, Location2 location2) {
        this.airports = list;
        this.location = location2;
    }

    @Override
    public Object call() {
        // Codes of at most four airports closer than 30000, nearest first.
        return kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.take(kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.sortedWith(kotlin.sequences.SequencesKt.filter(kotlin.sequences.SequencesKt.map(kotlin.collections.CollectionsKt.asSequence(this.airports), new AirportDistanceMapper(this)), DistanceFilter.INSTANCE), new DistanceComparator<>()), AirportCodeSelector.INSTANCE), 4));
    }
}
