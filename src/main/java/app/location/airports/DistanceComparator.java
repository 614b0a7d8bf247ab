/*
 * Orders (airport, distance) pairs by ascending distance for NearestAirportsCallable, so a pair at
 * 1200 comes before one at 5000.
 */
package app.location.airports;

import app.detail.CollectionUtils;

import java.util.Comparator;

public final class DistanceComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return CollectionUtils.compareValues((Float) ((kotlin.Pair) t).getSecond(), (Float) ((kotlin.Pair) t2).getSecond());
    }
}
