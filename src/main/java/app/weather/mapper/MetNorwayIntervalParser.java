/*
 * Parses timestamp strings into epoch milliseconds using one Calendar and one SimpleDateFormat per
 * parser, both created in the constructor and reused on every call.
 */
package app.weather.mapper;

import app.weather.cache.WeatherTimeCache;
import kotlin.text.StringsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class MetNorwayIntervalParser {
    public final MetNorwayIntervalMapper metNorwayIntervalMapper;
    public final WeatherTimeCache timeDataSource;
    public final Calendar calendar;
    public final SimpleDateFormat dateFormat;

    public MetNorwayIntervalParser(MetNorwayIntervalMapper metNorwayIntervalMapper, WeatherTimeCache timeDataSource) {
        this.metNorwayIntervalMapper = metNorwayIntervalMapper;
        this.timeDataSource = timeDataSource;
        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss z");
    }

    /**
     * Every "Z" in the string is replaced, not only a trailing one. Each call overwrites the
     * shared calendar, so calls on one instance must not overlap, and input that does not match
     * the pattern throws ParseException to the caller.
     */
    public final long parseTime(String time) throws ParseException {
        // The "Z" suffix is turned into a zone name that the format's "z" pattern accepts
        calendar.setTime(dateFormat.parse(StringsKt.replace(time, "Z", " GMT", false)));
        return calendar.getTimeInMillis();
    }
}
