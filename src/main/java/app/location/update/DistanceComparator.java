/*
 * Compares two elements, each of which must be a kotlin Pair with a Float second component, by
 * that Float through CollectionUtils.compareValues.
 */
package app.location.update;

import app.detail.CollectionUtils;
import java.util.Comparator;
import kotlin.Pair;

public final class DistanceComparator<T> implements Comparator<T> {
    public final int compare(T t, T t2) {
        return CollectionUtils.compareValues((Float) ((Pair) t).component2(), (Float) ((Pair) t2).component2());
    }
}
