/*
 * Orders objects by the time field of EnvironmentTimePoint; any other element type fails the cast
 * with ClassCastException.
 */
package app.weather.environment;

import app.detail.CollectionUtils;
import weather.model.EnvironmentTimePoint;

import java.util.Comparator;

public final class PointTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return CollectionUtils.compare(((EnvironmentTimePoint) t).time, ((EnvironmentTimePoint) t2).time);
    }
}
