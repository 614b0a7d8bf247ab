/*
 * Orders MetNorwayInterval elements by how far each interval's start lies before a fixed weather
 * time point, comparing the differences through CollectionUtils.compareValues.
 */
package app.weather.mapper;

import app.detail.CollectionUtils;
import app.weather.dto.MetNorwayInterval;
import weather.model.WeatherTimePoint;

import java.util.Comparator;

public final class TimeDistanceComparator<T> implements Comparator<T> {
    public final WeatherTimePoint entry;

    @Override
    public final int compare(T p0, T p1) {
        MetNorwayInterval first = (MetNorwayInterval) p0;
        // The distance is signed: with entry time 1000, starts at 400 and 900 give 600 and 100,
        // and a start after the entry gives a negative value.
        Long firstDistance = entry.time - first.fromTime;
        MetNorwayInterval second = (MetNorwayInterval) p1;
        return CollectionUtils.compareValues(firstDistance, entry.time - second.fromTime);
    }

    public TimeDistanceComparator(WeatherTimePoint entry) {
        this.entry = entry;
    }
}
