/*
 * Picks one of three float values from a comparison result. The constructor also sets up a time
 * cache, a calendar and a date format, which are held as fields.
 */
package app.weather.mapper;

import app.weather.cache.WeatherTimeCache;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class ValueSelector {
    public final WeatherTimeCache timeDataSource;
    public final Calendar calendar;
    public final SimpleDateFormat dateFormat;

    public ValueSelector(WeatherTimeCache timeDataSource) {
        this.timeDataSource = timeDataSource;
        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss z");
    }

    /**
     * Returns the short-interval value for -1, the long-interval value for 1, and the default for
     * anything else, so 0 and 5 both give defaultValue.
     */
    public final float select(float shortIntervalValue, float defaultValue, float longIntervalValue,
            int comparedValue) {
        if (comparedValue != -1) {
            if (comparedValue != 1) {
                shortIntervalValue = defaultValue;
            } else {
                shortIntervalValue = longIntervalValue;
            }
        }
        return shortIntervalValue;
    }
}
