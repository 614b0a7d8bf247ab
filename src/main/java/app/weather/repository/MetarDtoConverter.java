/*
 * Turns a parsed METAR report set into a WeatherCollection for the scope's location. It picks the
 * first code in icaoCodes that has at least one report, and keeps only that station's points. Each
 * point becomes a WeatherTimePoint: time from the observation string, wind, weather read from the
 * raw report text, cloud cover from the sky layers, temperature and pressure. The points are
 * sorted and stamped with the current time and a 15-minute expiry. Any exception inside the
 * conversion is caught into an Exceptional and thrown again as a runtime exception at the end, so
 * one bad point fails the whole result.
 */
package app.weather.repository;

import app.detail.CollectionUtils;
import app.geometry.Angle;
import app.geometry.Percent;
import app.weather.dto.MetarDto;
import app.weather.dto.MetarPointDto;
import app.weather.mapper.EntryStartTimeComparator;
import app.weather.mapper.ValueSelector;
import kotlin.jvm.internal.Intrinsics;
import weather.model.Precipitation;
import weather.model.Weather;
import weather.model.WeatherCollection;
import weather.model.WeatherSource;
import weather.model.WeatherTimePoint;
import weather.model.Wind;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Maps a MetarDto to a WeatherCollection in an RxJava chain. The scope gives the mapper
 * (ValueSelector) and the location id.
 */
public final class MetarDtoConverter<T, R> implements io.reactivex.functions.Function {

    public final MetarWeatherDataSource.RepositoryScope owner;
    /**
     * Station codes in order of preference. The earliest code that has reports wins, and the order
     * of the list decides ties.
     */
    public final List icaoCodes;

    public MetarDtoConverter(MetarWeatherDataSource.RepositoryScope repositoryScope, List list) {
        this.owner = repositoryScope;
        this.icaoCodes = list;
    }

    @Override
    public Object apply(Object obj) {
        MetarDto metarDto = (MetarDto) obj;
        Intrinsics.checkNotNullParameter(metarDto, "it");
        MetarWeatherDataSource.RepositoryScope repositoryScope = this.owner;
        // The selector's calendar and dateFormat are reused for every point. Each point sets the
        // calendar and reads it back at once, so those two steps must stay next to each other.
        ValueSelector valueSelector = repositoryScope.source.metarMapper;
        String locationId = repositoryScope.location.id;
        Iterable iterable = this.icaoCodes;
        Intrinsics.checkNotNullExpressionValue(iterable, "icaoCodes");
        Objects.requireNonNull(valueSelector);
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        Intrinsics.checkNotNullParameter(metarDto, "metarDto");
        Intrinsics.checkNotNullParameter(iterable, "icaoList");
        com.annimon.stream.Exceptional result;
        try {
            List data = metarDto.data;
            // A null report list is treated as empty, which gives a collection with no points and
            // no exception.
            if (data == null) {
                data = kotlin.collections.CollectionsKt.emptyList();
            }
            // Pick the first requested ICAO code that has at least one report
            Iterator iterator = iterable.iterator();
            Object matchingCode = null;
            // For each candidate code this counts the reports with that stationIcao and stops at
            // the first count above zero. Example: icaoCodes [A, B] with reports only for B
            // selects B, even though A is listed first.
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object candidate = iterator.next();
                String candidateCode = (String) candidate;
                int i;
                if (data.isEmpty()) {
                    i = 0;
                } else {
                    Iterator pointIterator = data.iterator();
                    i = 0;
                    while (pointIterator.hasNext()) {
                        // The count is checked so a wrap past Integer.MAX_VALUE throws
                        // ArithmeticException rather than turning negative.
                        if (Intrinsics.areEqual(((MetarPointDto) pointIterator.next()).stationIcao, candidateCode) && (i = i + 1) < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                if (i > 0) {
                    matchingCode = candidate;
                    break;
                }
            }
            String stationIcao = (String) matchingCode;
            // When no code matched, a non-null fallback is used so the station filter below can
            // compare strings without a null.
            if (stationIcao == null) {
                stationIcao = "";
            }
            // Keeps the chosen station's reports in their input order. Reports for other stations
            // are dropped.
            ArrayList stationPoints = new ArrayList();
            Iterator it = data.iterator();
            while (it.hasNext()) {
                Object point = it.next();
                if (Intrinsics.areEqual(((MetarPointDto) point).stationIcao, stationIcao)) {
                    stationPoints.add(point);
                }
            }
            ArrayList timePoints = new ArrayList(CollectionUtils.collectionSizeOrDefault(stationPoints, 10));
            Iterator pointsIterator = stationPoints.iterator();
            while (pointsIterator.hasNext()) {
                MetarPointDto metarPointDto = (MetarPointDto) pointsIterator.next();
                String observationTime = metarPointDto.observationTime;
                // Observation time, temperature, wind speed, pressure, wind direction and raw text
                // are all required. A null in any of them throws IllegalArgumentException, which
                // fails the whole conversion. Dewpoint and visibility are never read here.
                if (observationTime == null) {
                    String message = "Required value was null.".toString();
                    throw new IllegalArgumentException(message);
                }
                Calendar calendar = valueSelector.calendar;
                Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
                // The trailing "Z" becomes " GMT" so that dateFormat reads the time zone. Example:
                // "…:00Z" is parsed as "…:00 GMT".
                calendar.setTime(valueSelector.dateFormat.parse(kotlin.text.StringsKt.replace(observationTime, "Z", " GMT", false)));
                Calendar observedCalendar = valueSelector.calendar;
                Intrinsics.checkNotNullExpressionValue(observedCalendar, "calendar");
                long timeInMillis = observedCalendar.getTimeInMillis();
                if (metarPointDto.tempC == null) {
                    String message = "Required value was null.".toString();
                    throw new IllegalArgumentException(message);
                }
                String windSpeedKt = metarPointDto.windSpeedKt;
                if (windSpeedKt == null) {
                    String message = "Required value was null.".toString();
                    throw new IllegalArgumentException(message);
                } else if (metarPointDto.altimInHg == null) {
                    String message = "Required value was null.".toString();
                    throw new IllegalArgumentException(message);
                } else if (metarPointDto.windDirDegress == null) {
                    String message = "Required value was null.".toString();
                    throw new IllegalArgumentException(message);
                } else if (metarPointDto.rawText == null) {
                    String message = "Required value was null.".toString();
                    throw new IllegalArgumentException(message);
                } else {
                    // Knots to metres per second
                    float windSpeed = Float.parseFloat(windSpeedKt) * 0.5144445f;
                    // Float.parseFloat throws NumberFormatException on non-numeric text, and that
                    // fails the conversion like a missing field does.
                    Angle windDirection = CollectionUtils.toAngle(Float.parseFloat(metarPointDto.windDirDegress));
                    // Example: wind speed "10" gives 10 × 0.5144445 ≈ 5.14 m/s.
                    Wind wind = new Wind(windSpeed, windDirection);
                    String rawText = metarPointDto.rawText;
                    // precipitation, obscuration level and thunderstorm flag
                    kotlin.Triple conditions;
                    // A report containing CAVOK anywhere is taken as clear: no precipitation, zero
                    // obscuration and no thunderstorm. Token parsing is skipped.
                    if (kotlin.text.StringsKt.contains(rawText, "CAVOK", false)) {
                        Precipitation.PrecipitationType noPrecipitation = Precipitation.PrecipitationType.NONE;
                        Precipitation clearPrecipitation = new Precipitation(0.0f, null, noPrecipitation);
                        conditions = new kotlin.Triple<>(clearPrecipitation, Float.valueOf(0.0f), Boolean.FALSE);
                    } else {
                        Precipitation.PrecipitationType precipitationType = Precipitation.PrecipitationType.NONE;
                        // The first word is cut off, and so is everything from the first "RMK" on,
                        // so only the body of the report is read. Example: "XXXX 121200Z 24010KT
                        // -RA BR RMK AO2" becomes "121200Z 24010KT -RA BR".
                        String report = kotlin.text.StringsKt.trim(rawText).toString();
                        Intrinsics.checkNotNullParameter(report, "$this$substringAfter");
                        Intrinsics.checkNotNullParameter(" ", "delimiter");
                        Intrinsics.checkNotNullParameter(report, "missingDelimiterValue");
                        // Without a space the text is kept whole. Without "RMK" nothing is cut
                        // from the end.
                        int spaceIndex = kotlin.text.StringsKt.indexOf(report, " ", 0, false);
                        if (spaceIndex != -1) {
                            spaceIndex++;
                            report = report.substring(spaceIndex, report.length());
                            Intrinsics.checkNotNullExpressionValue(report, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                        }
                        Intrinsics.checkNotNullParameter(report, "$this$substringBefore");
                        Intrinsics.checkNotNullParameter("RMK", "delimiter");
                        Intrinsics.checkNotNullParameter(report, "missingDelimiterValue");
                        int remarksIndex = kotlin.text.StringsKt.indexOf(report, "RMK", 0, false);
                        if (remarksIndex != -1) {
                            report = report.substring(0, remarksIndex);
                            Intrinsics.checkNotNullExpressionValue(report, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                        }
                        // Splitting on single spaces can yield blank tokens where spaces repeat.
                        // The filter below removes them.
                        Iterable tokens = kotlin.text.StringsKt.split(kotlin.text.StringsKt.trim(report).toString(), new String[]{" "}, false, 0);
                        // Keep only weather phenomenon groups
                        ArrayList weatherTokens = new ArrayList();
                        for (Object tokenObject : tokens) {
                            String token = (String) tokenObject;
                            boolean keep;
                            // Blank tokens, tokens shorter than 2 characters, tokens with any
                            // digit (times, wind, visibility, layer heights) and the listed words
                            // are dropped. Example: "-RA" and "BR" are kept, but "BKN020" is
                            // dropped for its digits.
                            if (!kotlin.text.StringsKt.isBlank(token)) {
                                boolean ignored;
                                if (token.length() >= 2) {
                                    Intrinsics.checkNotNullParameter(token, "$this$hasNumeric");
                                    ignored = new kotlin.text.Regex(".*\\d.*").matches(token) || Intrinsics.areEqual(token, "NOSIG")
                                            || Intrinsics.areEqual(token, "BECMG") || Intrinsics.areEqual(token, "TEMPO")
                                            || Intrinsics.areEqual(token, "NSC") || Intrinsics.areEqual(token, "FEW") || Intrinsics.areEqual(token, "SCT")
                                            || Intrinsics.areEqual(token, "BKN") || Intrinsics.areEqual(token, "OVC") || Intrinsics.areEqual(token, "OVX")
                                            || Intrinsics.areEqual(token, "CAVOK");
                                } else {
                                    ignored = true;
                                }
                                keep = !ignored;
                            } else {
                                keep = false;
                            }
                            if (keep) {
                                weatherTokens.add(tokenObject);
                            }
                        }
                        Iterator tokenIterator = weatherTokens.iterator();
                        // Type and intensity are overwritten by each matching token, so the last
                        // one wins. Obscuration keeps the largest value seen, and the thunderstorm
                        // flag stays set once any token has it.
                        boolean thunderstorm = false;
                        float intensity = 0.0f;
                        float obscuration = 0.0f;
                        while (tokenIterator.hasNext()) {
                            String token = (String) tokenIterator.next();
                            // Any token containing "TS" sets the flag, for example "TSRA" or
                            // "+TSRA".
                            if (kotlin.text.StringsKt.contains(token, "TS", false)) {
                                thunderstorm = true;
                            }
                            Intrinsics.checkNotNullParameter(token, "$this$first");
                            if (token.length() == 0) {
                                throw new NoSuchElementException("Char sequence is empty.");
                            }
                            // A leading + or - gives the sign passed to select along with three
                            // candidate intensities.
                            char firstChar = token.charAt(0);
                            // +1 heavy, -1 light, 0 moderate
                            int sign;
                            if (firstChar != '+') {
                                if (firstChar != '-') {
                                    sign = 0;
                                } else {
                                    sign = -1;
                                }
                            } else {
                                sign = 1;
                            }
                            // Mixed and freezing forms are tested first, so "SNRA" or "FZRA" count
                            // as sleet rather than rain. After that, RA is tested before DZ and
                            // SN. Example: "-SHRA" has sign -1 and contains RA, so it becomes RAIN
                            // with select(0.2, 0.5, 1.0, -1).
                            if (!kotlin.text.StringsKt.contains(token, "SNRA", false) && !kotlin.text.StringsKt.contains(token, "RASN", false)
                                    && !kotlin.text.StringsKt.contains(token, "FZRA", false) && !kotlin.text.StringsKt.contains(token, "FZDZ", false)
                                    && !kotlin.text.StringsKt.contains(token, "PL", false) && !kotlin.text.StringsKt.contains(token, "GR", false)) {
                                if (kotlin.text.StringsKt.contains(token, "RA", false)) {
                                    precipitationType = Precipitation.PrecipitationType.RAIN;
                                    intensity = valueSelector.select(0.2f, 0.5f, 1.0f, sign);
                                } else if (kotlin.text.StringsKt.contains(token, "DZ", false)) {
                                    precipitationType = Precipitation.PrecipitationType.RAIN;
                                    intensity = valueSelector.select(0.1f, 0.2f, 0.3f, sign);
                                } else if (kotlin.text.StringsKt.contains(token, "SN", false) || kotlin.text.StringsKt.contains(token, "GS", false)
                                        || kotlin.text.StringsKt.contains(token, "SG", false)) {
                                    precipitationType = Precipitation.PrecipitationType.SNOW;
                                    intensity = valueSelector.select(0.2f, 0.5f, 1.0f, sign);
                                }
                            } else {
                                precipitationType = Precipitation.PrecipitationType.SLEET;
                                intensity = valueSelector.select(0.2f, 0.5f, 1.0f, sign);
                            }
                            // Only the first matching branch applies to each token. Specific fog
                            // forms come before plain "FG" because "BCFG" also contains "FG".
                            // Example: "BCFG" gives 0.5, and a later "FG" token raises it to 1.0
                            // through coerceAtLeast.
                            if (kotlin.text.StringsKt.contains(token, "VCFG", false)) {
                                obscuration = kotlin.ranges.RangesKt.coerceAtLeast(obscuration, 0.25f);
                            } else if (kotlin.text.StringsKt.contains(token, "MIFG", false)) {
                                obscuration = kotlin.ranges.RangesKt.coerceAtLeast(obscuration, 0.3f);
                            } else if (kotlin.text.StringsKt.contains(token, "PRFG", false)) {
                                obscuration = kotlin.ranges.RangesKt.coerceAtLeast(obscuration, 0.4f);
                            } else if (kotlin.text.StringsKt.contains(token, "BCFG", false)) {
                                obscuration = kotlin.ranges.RangesKt.coerceAtLeast(obscuration, 0.5f);
                            } else if (kotlin.text.StringsKt.contains(token, "FG", false)) {
                                obscuration = kotlin.ranges.RangesKt.coerceAtLeast(obscuration, 1.0f);
                            } else if (kotlin.text.StringsKt.contains(token, "DU", false)) {
                                obscuration = kotlin.ranges.RangesKt.coerceAtLeast(obscuration, 0.25f);
                            } else if (kotlin.text.StringsKt.contains(token, "BR", false)) {
                                obscuration = kotlin.ranges.RangesKt.coerceAtLeast(obscuration, 0.4f);
                            } else if (kotlin.text.StringsKt.contains(token, "HZ", false)) {
                                obscuration = kotlin.ranges.RangesKt.coerceAtLeast(obscuration, 1.0f);
                            } else if (kotlin.text.StringsKt.contains(token, "FU", false)) {
                                obscuration = kotlin.ranges.RangesKt.coerceAtLeast(obscuration, 0.5f);
                            }
                        }
                        // With no precipitation token the result is type NONE with intensity 0.
                        Precipitation parsedPrecipitation = new Precipitation(intensity, null, precipitationType);
                        conditions = new kotlin.Triple<>(parsedPrecipitation, Float.valueOf(obscuration), Boolean.valueOf(thunderstorm));
                    }
                    List<String> skyCover = metarPointDto.skyCover;
                    float cloudCover;
                    // Cloud cover is the largest value among the mapped layer codes. Unknown codes
                    // map to 0, and a null or empty list gives 0. Example: ["FEW", "BKN"] gives
                    // max(0.2, 0.7) = 0.7.
                    if (skyCover != null) {
                        ArrayList coverages = new ArrayList(CollectionUtils.collectionSizeOrDefault(skyCover, 10));
                        for (String cover : skyCover) {
                            float coverage;
                            switch (cover) {
                                case "BKN":
                                    coverage = 0.7f;
                                    break;
                                case "FEW":
                                    coverage = 0.2f;
                                    break;
                                case "NSC":
                                    coverage = 0.05f;
                                    break;
                                case "OVC":
                                    coverage = 1.0f;
                                    break;
                                case "OVX":
                                    coverage = 1.0f;
                                    break;
                                case "SCT":
                                    coverage = 0.45f;
                                    break;
                                case "CAVOK":
                                    coverage = 0.0f;
                                    break;
                                default:
                                    coverage = 0.0f;
                                    break;
                            }
                            coverages.add(Float.valueOf(coverage));
                        }
                        Intrinsics.checkNotNullParameter(coverages, "$this$max");
                        Intrinsics.checkNotNullParameter(coverages, "$this$maxOrNull");
                        Iterator coverageIterator = coverages.iterator();
                        Float maxCoverage = null;
                        if (coverageIterator.hasNext()) {
                            float floatValue = ((Number) coverageIterator.next()).floatValue();
                            while (coverageIterator.hasNext()) {
                                floatValue = Math.max(floatValue, ((Number) coverageIterator.next()).floatValue());
                            }
                            maxCoverage = Float.valueOf(floatValue);
                        }
                        if (maxCoverage != null) {
                            cloudCover = maxCoverage.floatValue();
                        } else {
                            cloudCover = 0.0f;
                        }
                    } else {
                        cloudCover = 0.0f;
                    }
                    float temperature = Float.parseFloat(metarPointDto.tempC);
                    Percent cloudPercent = CollectionUtils.toPercent(cloudCover);
                    Precipitation precipitation = (Precipitation) conditions.getFirst();
                    boolean booleanValue = ((Boolean) conditions.getThird()).booleanValue();
                    // inHg to hPa
                    float pressure = Float.parseFloat(metarPointDto.altimInHg) * 33.863888f;
                    // For the pressure above, 29.92 inHg × 33.863888 ≈ 1013.2 hPa. The obscuration
                    // fraction comes from the Triple's second slot.
                    Percent obscurationPercent = CollectionUtils.toPercent(((Number) conditions.getSecond()).floatValue());
                    WeatherSource weatherSource = WeatherSource.Metar;
                    // The three null arguments are fields this source does not fill. Every point
                    // is tagged WeatherSource.Metar.
                    Weather weather = new Weather(temperature, cloudPercent, precipitation, booleanValue, wind, pressure, obscurationPercent, null, null, null, weatherSource);
                    timePoints.add(new WeatherTimePoint(timeInMillis, weather));
                }
            }
            // sortedWith returns a new list ordered by EntryStartTimeComparator, and timePoints is
            // left as it was.
            List sortedPoints = kotlin.collections.CollectionsKt.sortedWith(timePoints, new EntryStartTimeComparator<>());
            WeatherSource metarSource = WeatherSource.Metar;
            Objects.requireNonNull(valueSelector.timeDataSource);
            long currentTimeMillis = System.currentTimeMillis();
            Objects.requireNonNull(valueSelector.timeDataSource);
            // 900000 ms is 15 minutes. The clock is read twice, so expiresAt can be slightly more
            // than 15 minutes after the fetch time. timeDataSource is only null-checked.
            long expiresAt = System.currentTimeMillis() + 900000L;
            WeatherCollection weatherCollection = new WeatherCollection(sortedPoints, locationId, metarSource, currentTimeMillis, expiresAt);
            result = com.annimon.stream.Exceptional.of(() -> weatherCollection);
        } catch (Throwable th) {
            // The failure is handed to Exceptional.of(Throwable) in place of a collection.
            result = com.annimon.stream.Exceptional.of(th);
        }
        Intrinsics.checkNotNullExpressionValue(result, "Exceptional.of {\n       \u2026)\n            )\n        }");
        // A captured failure is thrown here as a runtime exception, which ends the Rx stream with
        // an error.
        return (WeatherCollection) result.getOrThrowRuntimeException();
    }
}
