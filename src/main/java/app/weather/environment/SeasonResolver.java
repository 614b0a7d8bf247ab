/*
 * Picks a Season for a moment in time from three inputs: the optional current location, a list of
 * weather summaries and the time in milliseconds. The day of the year chooses a northern season
 * and an early-or-late flag. A known location then flips the season in the southern hemisphere and
 * overrides it near the equator and the poles. Finally, the average temperature of the summary on
 * the same day can shift a season boundary. All date work goes through the single Calendar held by
 * SummaryInputs, which each call moves with setTimeInMillis.
 */
package app.weather.environment;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import weather.model.Location2;
import weather.model.WeatherSummary;
import io.reactivex.functions.Function3;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import e.a.b.a.environment.Season;
import com.annimon.stream.Optional;

public final class SeasonResolver<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    public final SummaryInputs inputs;

    public SeasonResolver(final SummaryInputs inputs) {
        this.inputs = inputs;
    }

    @Override
    public final R apply(final T1 t1, final T2 t2, final T3 t3) {
        // The arguments are cast without checks. t1 must be an Optional of Location2, t2 a list of
        // WeatherSummary and t3 a Number holding epoch milliseconds; anything else throws
        // ClassCastException.
        final long time = ((Number) t3).longValue();
        final List summaries = (List) t2;
        final Optional location = (Optional) t1;
        SummaryInputs inputs = this.inputs;
        Boolean secondHalf = Boolean.FALSE;
        Boolean firstHalf = Boolean.TRUE;
        Calendar calendar2 = inputs.calendar;
        Intrinsics.checkNotNullExpressionValue(calendar2, "calendar");
        calendar2.setTimeInMillis(time);
        // day of the year -> northern season and whether the day lies in its first half
        int day1 = inputs.calendar.get(6);
        Pair<Season, Boolean> season2;
        if (((142 <= day1)) && ((day1 < 193))) {
            season2 = new Pair<>(Season.SUMMER, firstHalf);
        } else {
            if (((193 <= day1)) && ((day1 < 245))) {
                season2 = new Pair<>(Season.SUMMER, secondHalf);
            } else {
                if (((245 <= day1)) && ((day1 < 290))) {
                    season2 = new Pair<>(Season.AUTUMN, firstHalf);
                } else {
                    if (((290 <= day1)) && ((day1 < 335))) {
                        season2 = new Pair<>(Season.AUTUMN, secondHalf);
                    } else {
                        if (((335 <= day1)) && ((day1 < 370))) {
                            // Winter spans the year end, so it needs two ranges: days 335 onward
                            // and days up to 18 both give early winter.
                            season2 = new Pair<>(Season.WINTER, firstHalf);
                        } else {
                            if (((0 <= day1)) && ((day1 < 19))) {
                                season2 = new Pair<>(Season.WINTER, firstHalf);
                            } else {
                                if (((19 <= day1)) && ((day1 < 68))) {
                                    season2 = new Pair<>(Season.WINTER, secondHalf);
                                } else {
                                    if (((68 <= day1)) && ((day1 < 105))) {
                                        season2 = new Pair<>(Season.SPRING, firstHalf);
                                    } else {
                                        if (((105 <= day1)) && ((day1 < 142))) {
                                            season2 = new Pair<>(Season.SPRING, secondHalf);
                                        } else {
                                            season2 = new Pair<>(Season.SUMMER, firstHalf);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Season season = season2.getFirst();
        boolean earlyInSeason = season2.getSecond();
        if (location.isPresent()) {
            Object value = location.get();
            Intrinsics.checkNotNullExpressionValue(value, "location.get()");
            Location2 location2 = (Location2) value;
            // southern hemisphere has the opposite season
            if (location2.geoCoordinates.lat < 0) {
                // The swap goes by the Season constant's position, not its name: positions 0 to 3
                // map to WINTER, SPRING, SUMMER and AUTUMN.
                int it = season.ordinal();
                if (it == 0) {
                    season = Season.WINTER;
                } else if (it == 1) {
                    season = Season.SPRING;
                } else if (it == 2) {
                    season = Season.SUMMER;
                } else if (it == 3) {
                    season = Season.AUTUMN;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // The latitude checks run after the hemisphere swap and overwrite it. Latitude 10
            // gives SUMMER whatever the date, and 75 or -75 gives WINTER. Exactly 30 or 70 keeps
            // the date-based season.
            float northerly = location2.geoCoordinates.lat;
            if (northerly < 30) {
                if (northerly > -30) {
                    season = Season.SUMMER;
                }
            }
            if (northerly > 70 || northerly < -70) {
                season = Season.WINTER;
            }
        }
        // summary that falls on the same day as the given time, if any
        Iterator iterator = summaries.iterator();
        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            WeatherSummary last = (WeatherSummary) found;
            Calendar calendar3 = inputs.calendar;
            Intrinsics.checkNotNullExpressionValue(calendar3, "calendar");
            long summaryTime = last.time;
            Intrinsics.checkNotNullParameter(calendar3, "$this$isOneDay");
            // The calendar is reset to the given time on every pass, because the previous pass
            // left it at a summary's time.
            calendar3.setTimeInMillis(time);
            int it5 = calendar3.get(6);
            // The day key is year*366 + DAY_OF_YEAR (field 1 is YEAR), read in the calendar's own
            // time zone. For example, day 40 of 2024 gives 740784 + 40 = 740824. The first
            // matching summary wins. An empty list, or no match, leaves found null.
            int dayIndex = calendar3.get(1) * 366 + it5;
            calendar3.setTimeInMillis(summaryTime);
            int summaryDay = calendar3.get(6);
            if (dayIndex == calendar3.get(1) * 366 + summaryDay) {
                break;
            }
        }
        WeatherSummary summary = (WeatherSummary) found;
        Number temperature;
        if (summary != null) {
            temperature = summary.averageTemperature;
        } else {
            temperature = null;
        }
        // If no summary falls on the day, or the summary has no average temperature, the season
        // stays as chosen above.
        if (temperature != null) {
            float data = temperature.floatValue();
            // Only the early flag from the date table is used here, even after the hemisphere or
            // latitude changes. For example, with no location, day 300 (late autumn) with an
            // average of -3 becomes WINTER. A polar WINTER on day 340 with an average of 8 becomes
            // AUTUMN.
            if (season == Season.AUTUMN && !earlyInSeason && data < -1) {
                season = Season.WINTER;
            } else if (season == Season.SPRING && earlyInSeason && data < -1) {
                season = Season.WINTER;
            } else if (season == Season.WINTER && earlyInSeason && data > 6) {
                season = Season.AUTUMN;
            } else if (season == Season.WINTER && !earlyInSeason && data > 6) {
                season = Season.SPRING;
            }
        }
        return (R) season;
    }
}
