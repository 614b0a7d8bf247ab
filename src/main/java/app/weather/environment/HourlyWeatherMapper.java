/*
 * Turns a WeatherCollection's time points into WeatherSummary entries, one per time slot, keeping
 * only slots at or after the current one. buildHourlyWeather defers the work to
 * HourlyWeatherCallable, which reads the current time from WeatherTimeCache, puts every point into
 * a slot through TimeTypeLambda and computeTimeSlot, and merges each slot's temperature,
 * precipitation, cloud and thunder readings. WeatherTypeHolder's mapper then turns the merged
 * readings into a WeatherType. Each call creates one Calendar in the requested zone, and
 * computeTimeSlot overwrites its time for every point within that call.
 */
package app.weather.environment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;

import app.weather.cache.WeatherTimeCache;

import app.weather.type.TimeComparator;
import app.weather.type.WeatherTypeHolder;

import weather.model.Precipitation;
import weather.model.WeatherCollection;
import weather.model.WeatherSummary;
import weather.model.WeatherTimePoint;
import weather.model.WeatherType;

public final class HourlyWeatherMapper {
    /**
     * Supplies the mapper that turns merged precipitation, cloud and thunder readings into a
     * WeatherType.
     */
    public final WeatherTypeHolder weatherSummaryMapper;
    /**
     * Source of the current time, which sets the cutoff slot for the returned summaries.
     */
    public final WeatherTimeCache timeDataStore;

    public HourlyWeatherMapper(WeatherTypeHolder weatherSummaryMapper, WeatherTimeCache timeDataStore) {
        this.weatherSummaryMapper = weatherSummaryMapper;
        this.timeDataStore = timeDataStore;
    }

    /**
     * Maps a timestamp to its slot key: the day part comes from the hour in the calendar's zone,
     * and the slot time is that same date at the day part's representative hour, with minutes and
     * smaller fields zeroed. With allDay every timestamp on one date gets the same key. Example:
     * at 05:59 the hour is 5, giving NIGHT; at 06:00 it is 6, giving MORNING; at 18:00 it is 18,
     * giving EVENING.
     */
    public static final kotlin.Pair<Long, WeatherSummary.DayPart> computeTimeSlot(HourlyWeatherMapper mapper, long time,
            Calendar calendar, boolean allDay) {
        // The calendar is reused across points, so its time is set first to make HOUR_OF_DAY
        // reflect this timestamp in the calendar's zone.
        calendar.setTimeInMillis(time);
        WeatherSummary.DayPart dayPart;
        if (allDay) {
            dayPart = WeatherSummary.DayPart.ALL_DAY;
        } else {
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            if (hour >= 0 && hour <= 5) {
                dayPart = WeatherSummary.DayPart.NIGHT;
            } else if (hour >= 6 && hour <= 11) {
                dayPart = WeatherSummary.DayPart.MORNING;
            } else if (hour >= 12 && hour <= 17) {
                dayPart = WeatherSummary.DayPart.DAY;
            } else {
                dayPart = WeatherSummary.DayPart.EVENING;
            }
        }
        calendar.setTimeInMillis(time);
        // Representative hour of the slot, chosen by the day part's ordinal
        int hourOfDay;
        // Any ordinal above 4 throws NoWhenBranchMatchedException.
        switch (dayPart.ordinal()) {
            case 0:
                hourOfDay = 12;
                break;
            case 1:
                hourOfDay = 9;
                break;
            case 2:
                hourOfDay = 15;
                break;
            case 3:
                hourOfDay = 21;
                break;
            case 4:
                hourOfDay = 3;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Keeps the timestamp's date and replaces only the time of day, so all points in one day
        // part of one date get an equal slot time and thus an equal Pair key.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Pairs are compared by value, so equal slot time and day part merge points into one
        // summary.
        return new kotlin.Pair<>(calendar.getTimeInMillis(), dayPart);
    }

    /**
     * All grouping happens in HourlyWeatherCallable.call(); this only wraps the callable in SingleFromCallable.
     */
    public final io.reactivex.Single<List<WeatherSummary>> buildHourlyWeather(WeatherCollection weatherCollection, TimeZone timeZone,
            boolean allDay) {
        // Nothing is computed until subscription; SingleFromCallable runs call() on each
        // subscribe, so every subscriber gets a fresh grouping against the time read at that
        // moment.
        HourlyWeatherCallable callable = new HourlyWeatherCallable(this, weatherCollection, timeZone, allDay);
        io.reactivex.internal.operators.single.SingleFromCallable single = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
        return single;
    }

    /**
     * Captures the mapper, points, zone and allDay flag so that the grouping runs lazily, once per
     * subscription.
     */
    public static final class HourlyWeatherCallable implements Callable {
        public final HourlyWeatherMapper outer;
        public final WeatherCollection weatherCollection;
        public final TimeZone timeZone;
        public final boolean allDay;

        public HourlyWeatherCallable(HourlyWeatherMapper outer, WeatherCollection weatherCollection, TimeZone timeZone,
                boolean allDay) {
            this.outer = outer;
            this.weatherCollection = weatherCollection;
            this.timeZone = timeZone;
            this.allDay = allDay;
        }

        @Override
        public Object call() {
            // One Calendar per call in the requested zone, shared by the current-slot computation
            // and by every point's slot computation.
            Calendar calendar = Calendar.getInstance(timeZone);
            long now = outer.timeDataStore.getCurrentTime();
            // The current time's slot is the cutoff: summaries with an earlier slot time are
            // dropped at the end, while the slot now in progress keeps an equal time and stays.
            kotlin.Pair<Long, WeatherSummary.DayPart> currentSlot = computeTimeSlot(outer, now, calendar, allDay);
            WeatherTypeHolder summaryMapper = outer.weatherSummaryMapper;
            Iterable points = weatherCollection.weatherPoints;
            TimeTypeLambda timeTypeProvider = new TimeTypeLambda(this, calendar);

            // Group the points by time slot, keeping their order
            Map<kotlin.Pair<Long, WeatherSummary.DayPart>, List<WeatherTimePoint>> groups = new LinkedHashMap<>();
            for (Object item : points) {
                WeatherTimePoint point = (WeatherTimePoint) item;
                // Each point's slot comes from computeTimeSlot, so points of the same date and day
                // part land in one group.
                kotlin.Pair<Long, WeatherSummary.DayPart> slot = timeTypeProvider.invoke(point);
                List<WeatherTimePoint> group = groups.get(slot);
                // A list is created only together with its first point, so every group holds at
                // least one point.
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(slot, group);
                }
                group.add(point);
            }

            ArrayList<WeatherSummary> summaries = new ArrayList<>();
            for (Map.Entry<kotlin.Pair<Long, WeatherSummary.DayPart>, List<WeatherTimePoint>> entry : groups.entrySet()) {
                List<WeatherTimePoint> values = entry.getValue();
                long slotTime = ((Number) entry.getKey().getFirst()).longValue();
                WeatherSummary.DayPart dayPart = (WeatherSummary.DayPart) entry.getKey().getSecond();
                WeatherSummary summary;
                if (values.isEmpty()) {
                    summary = null;
                } else {
                    // The merged precipitation type starts at NONE and is updated by each point in
                    // group order.
                    Precipitation.PrecipitationType precipitationType = Precipitation.PrecipitationType.NONE;
                    // Min and max are seeded from the first point, not from extreme values, so
                    // they always lie within the observed temperatures.
                    float minTemperature = ((WeatherTimePoint) kotlin.collections.CollectionsKt.first(values)).weather.temperature;
                    float maxTemperature = ((WeatherTimePoint) kotlin.collections.CollectionsKt.first(values)).weather.temperature;
                    float temperatureSum = 0.0F;
                    float maxPrecipitation = 0.0F;
                    // Cloud bounds start at 1 and 0, so values above 1 cannot raise minClouds past
                    // 1, and values below 0 cannot lower maxClouds below 0.
                    float minClouds = 1.0F;
                    float maxClouds = 0.0F;
                    boolean thunderstorm = false;
                    for (WeatherTimePoint point : values) {
                        // Thunder at any point in the slot marks the whole slot as a thunderstorm.
                        thunderstorm = thunderstorm || point.weather.thunder;
                        Precipitation.PrecipitationType type = point.weather.precipitation.type;
                        // Merge precipitation types; rain mixed with snow becomes sleet
                        switch (precipitationType.ordinal()) {
                            case 0:
                                // In the ordinal 0 state the merged type takes the point's type
                                // directly.
                                precipitationType = type;
                                break;
                            case 1:
                                // In the ordinal 1 state a RAIN or SLEET point turns the merged
                                // type into SLEET; any other type leaves it unchanged.
                                if (type == Precipitation.PrecipitationType.RAIN || type == Precipitation.PrecipitationType.SLEET) {
                                    precipitationType = Precipitation.PrecipitationType.SLEET;
                                }
                                break;
                            case 2:
                                // In the ordinal 2 state a SNOW or SLEET point turns the merged
                                // type into SLEET; any other type leaves it unchanged.
                                if (type == Precipitation.PrecipitationType.SNOW || type == Precipitation.PrecipitationType.SLEET) {
                                    precipitationType = Precipitation.PrecipitationType.SLEET;
                                }
                                break;
                            // The ordinal 3 state keeps the merged type whatever later points
                            // bring; ordinals above 3 throw.
                            case 3:
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // Precipitation power keeps the strongest reading rather than an average,
                        // so a single heavy point sets the slot's intensity.
                        maxPrecipitation = Math.max(maxPrecipitation, point.weather.precipitation.power);
                        minClouds = Math.min(minClouds, point.weather.cloudiness.value);
                        maxClouds = Math.max(maxClouds, point.weather.cloudiness.value);
                        minTemperature = Math.min(minTemperature, point.weather.temperature);
                        maxTemperature = Math.max(maxTemperature, point.weather.temperature);
                        temperatureSum += point.weather.temperature;
                    }
                    // The mapper receives the merged type, the peak power, the cloud range and the
                    // thunder flag, and returns the slot's WeatherType.
                    WeatherType weatherType = summaryMapper.mapper.mapPrecipitation(precipitationType, maxPrecipitation,
                            minClouds, maxClouds, thunderstorm);
                    // The mean is the sum divided by the group size; example: 10, 12 and 17 give
                    // min 10, max 17 and mean 13.
                    summary = new WeatherSummary(weatherType, minTemperature, maxTemperature,
                            temperatureSum / values.size(), slotTime, dayPart);
                }
                if (summary != null) {
                    summaries.add(summary);
                }
            }

            // Summaries are re-sorted with TimeComparator, so the map's insertion order is not
            // kept.
            Iterable sorted = kotlin.collections.CollectionsKt.sortedWith(summaries, new TimeComparator<>());
            ArrayList<WeatherSummary> upcoming = new ArrayList<>();
            for (Object item : sorted) {
                WeatherSummary summary = (WeatherSummary) item;
                // Example: if now falls in an evening slot, the earlier slots of that date are
                // dropped, but the current evening slot and all later ones stay.
                if (summary.time >= ((Number) currentSlot.getFirst()).longValue()) {
                    upcoming.add(summary);
                }
            }
            // The list is in time order; it is empty when there are no points or when every slot
            // lies before the current one.
            return upcoming;
        }
    }
}
