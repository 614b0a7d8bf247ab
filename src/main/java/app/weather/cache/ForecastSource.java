/*
 * Supplies the forecast locations for a time-zone identifier as an RxJava Single.
 */
package app.weather.cache;

import java.util.List;

import weather.model.Location2;

public interface ForecastSource {
    io.reactivex.Single<List<Location2>> loadForecasts(String timezoneId);
}
