/*
 * Orders WeatherTimePoints by their time field through CollectionUtils.compareValues. Elements of
 * any other type throw ClassCastException at the cast.
 */
package app.weather.mapper;

import app.detail.CollectionUtils;
import weather.model.WeatherTimePoint;

import java.util.Comparator;

public final class TimestampComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return CollectionUtils.compareValues(((WeatherTimePoint) a).time, ((WeatherTimePoint) b).time);
    }
}
