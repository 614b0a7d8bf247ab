/*
 * Function object that maps a WeatherTimePoint to its slot key by calling
 * HourlyWeatherMapper.computeTimeSlot with the point's time, the parent callable's allDay flag and
 * a shared Calendar.
 */
package app.weather.environment;

import java.util.Calendar;

import weather.model.WeatherSummary;
import weather.model.WeatherTimePoint;

public final class TimeTypeLambda extends kotlin.jvm.internal.Lambda<kotlin.Pair<? extends Long, ? extends WeatherSummary.DayPart>>
        implements kotlin.jvm.functions.Function1<WeatherTimePoint, kotlin.Pair<? extends Long, ? extends WeatherSummary.DayPart>> {
    public final HourlyWeatherMapper.HourlyWeatherCallable parentCallable;
    /**
     * Reused for every point of one call; computeTimeSlot sets its time on each invoke, so each
     * result depends only on the passed timestamp and the calendar's zone.
     */
    public final Calendar calendar;

    @Override
    public kotlin.Pair<Long, WeatherSummary.DayPart> invoke(WeatherTimePoint weatherTimeSlot) {
        HourlyWeatherMapper outer = parentCallable.outer;
        long time = weatherTimeSlot.time;
        return HourlyWeatherMapper.computeTimeSlot(outer, time, calendar, parentCallable.allDay);
    }

    public TimeTypeLambda(HourlyWeatherMapper.HourlyWeatherCallable parentCallable, Calendar calendar) {
        // Arity 1 goes to the kotlin.jvm.internal.Lambda base, matching invoke's single argument.
        super(1);
        this.parentCallable = parentCallable;
        this.calendar = calendar;
    }
}
