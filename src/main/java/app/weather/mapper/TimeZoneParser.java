/*
 * A one-argument function object that resolves a zone id with TimeZone.getTimeZone, which gives
 * the GMT zone for an unrecognized id instead of failing. INSTANCE is a shared instance.
 */
package app.weather.mapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.TimeZone;

public final class TimeZoneParser extends Lambda<TimeZone> implements Function1<String, TimeZone> {
    public static final TimeZoneParser INSTANCE = new TimeZoneParser();

    public TimeZoneParser() {
        super(1);
    }

    @Override
    public TimeZone invoke(String timezoneId) {
        return TimeZone.getTimeZone(timezoneId);
    }
}
