/*
 * Rx Function that turns a TimeZoneDb response into a java.util.TimeZone. A non-OK status or a
 * null gmtOffset throws IllegalArgumentException, which fails the stream. Otherwise the reported
 * zone name is tried first. If Java does not recognise it, the code picks the first available zone
 * whose offset right now equals the reported one. If none matches, it builds a fixed-offset zone
 * from the formatted offset.
 */
package app.location.timezone;

import app.detail.CollectionUtils;
import app.weather.dto.TimeZoneDbDto;
import app.weather.mapper.TimeZoneParser;
import app.weather.mapper.UtcOffsetFormatter;

import java.util.Iterator;
import java.util.Objects;
import java.util.TimeZone;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public final class TimeZoneDbResponseMapper<T, R> implements Function {
    public final TimeZoneResolver resolver;

    public TimeZoneDbResponseMapper(TimeZoneResolver timeZoneResolver) {
        this.resolver = timeZoneResolver;
    }

    @Override
    public Object apply(Object obj) {
        TimeZone timeZone;
        TimeZoneDbDto timeZoneDbDto = (TimeZoneDbDto) obj;
        Intrinsics.checkNotNullParameter(timeZoneDbDto, "it");
        UtcOffsetFormatter utcOffsetFormatter = this.resolver.timeZoneMapper;
        Objects.requireNonNull(utcOffsetFormatter);
        Intrinsics.checkNotNullParameter(timeZoneDbDto, "timeZoneDbDto");
        if (Intrinsics.areEqual(timeZoneDbDto.getStatus(), "OK")) {
            if (timeZoneDbDto.getGmtOffset() != null) {
                String zoneName = timeZoneDbDto.getZoneName();
                if (zoneName == null) {
                    // A missing name falls through to the offset search below, because getTimeZone
                    // returns GMT for IDs it does not know.
                    zoneName = "";
                }
                // gmtOffset is in seconds and is widened to long before scaling; 19800 becomes
                // 19,800,000 ms.
                long offsetMillis = ((long) timeZoneDbDto.getGmtOffset().intValue()) * 1000;
                TimeZone findTimeZone = TimeZone.getTimeZone(zoneName);
                Intrinsics.checkNotNullExpressionValue(findTimeZone, "findTimeZone");
                // A GMT result for any name other than GMT itself means the name was not
                // recognised.
                if (Intrinsics.areEqual(findTimeZone.getID(), "GMT") && (!Intrinsics.areEqual(zoneName, "GMT"))) {
                    String[] availableIDs = TimeZone.getAvailableIDs();
                    Intrinsics.checkNotNullExpressionValue(availableIDs, "TimeZone.getAvailableIDs()");
                    kotlin.sequences.Sequence zones = SequencesKt.map(CollectionUtils.asSequence(availableIDs), TimeZoneParser.INSTANCE);
                    // first known zone whose current offset matches the reported one
                    Iterator iterator = zones.iterator();
                    Object next;
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (((TimeZone) next).getOffset(System.currentTimeMillis()) != offsetMillis);
                    findTimeZone = (TimeZone) next;
                    if (findTimeZone == null) {
                        // No zone has this offset now, so the code falls back to a fixed-offset ID
                        // formatted with minutes.
                        findTimeZone = TimeZone.getTimeZone(utcOffsetFormatter.formatUtcOffset(offsetMillis, true));
                        Intrinsics.checkNotNullExpressionValue(findTimeZone, "TimeZone.getTimeZone(get…ZoneOffset, withMinutes))");
                    }
                }
                timeZone = findTimeZone;
            } else {
                throw new IllegalArgumentException("TimeZoneDb gmtOffset null".toString());
            }
        } else {
            StringBuilder message = new StringBuilder("TimeZoneDb response status ");
            message.append(timeZoneDbDto.getStatus());
            throw new IllegalArgumentException(message.toString().toString());
        }
        return timeZone;
    }
}
