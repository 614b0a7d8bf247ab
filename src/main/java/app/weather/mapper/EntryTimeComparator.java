/*
 * Compares two elements by their WeatherTimePoint time via CollectionUtils.compareValues, casting
 * each, so any other element type throws ClassCastException.
 */
package app.weather.mapper;

import app.detail.CollectionUtils;
import weather.model.WeatherTimePoint;

import java.util.Comparator;

public final class EntryTimeComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T p0, T p1) {
        return CollectionUtils.compareValues(((WeatherTimePoint) p0).time, ((WeatherTimePoint) p1).time);
    }
}
