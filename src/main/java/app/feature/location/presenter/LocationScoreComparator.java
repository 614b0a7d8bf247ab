/*
 * Sorts LocationVo models by computeScore with the arguments swapped; comparing current (10)
 * against favorite (1) calls CollectionUtils.compare(1, 10), so the order is the reverse of
 * CollectionUtils.compare on the plain scores.
 */
package app.feature.location.presenter;

import app.detail.CollectionUtils;

import java.util.Comparator;

public final class LocationScoreComparator<T> implements Comparator<T> {
    public final LocationItemFactory scoreCalculator;

    public LocationScoreComparator(LocationItemFactory locationItemFactory) {
        this.scoreCalculator = locationItemFactory;
    }

    @Override
    public final int compare(T a, T b) {
        return CollectionUtils.compare(LocationItemFactory.computeScore(this.scoreCalculator, (LocationVo) b), LocationItemFactory.computeScore(this.scoreCalculator, (LocationVo) a));
    }
}
