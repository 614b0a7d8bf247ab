/*
 * Orders WeatherSummary items by their time field, using CollectionUtils.compareValues.
 */
package app.weather.type;

import weather.model.WeatherSummary;

import app.detail.CollectionUtils;

import java.util.Comparator;

public final class TimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // Any argument that is not a WeatherSummary makes the cast throw ClassCastException.
        long firstTime = ((WeatherSummary)first).time;
        long secondTime = ((WeatherSummary)second).time;
        return CollectionUtils.compareValues(firstTime, secondTime);
    }
}
