/*
 * Downloads a Met Norway XML forecast for a location's coordinates and turns it into a
 * WeatherCollection inside one Rx Single chain. The first map step walks the XML. Every "time"
 * element becomes a MetNorwayDataDto of raw attribute strings, and the first non-blank "nextrun"
 * of the "model" elements is kept. The second map step splits the records into instant points
 * (equal from and to) and intervals. It widens each point into three, attaches precipitation and
 * thunder from the shortest intervals covering each point, and sets an expiry from the next model
 * run. Any failure in that step is rethrown, so the Single ends in error.
 */
package app.weather.repository;

import app.detail.CollectionUtils;
import app.geometry.Angle;
import app.geometry.Percent;
import app.rx.extensions.ExtensionsKt;
import app.weather.api.WeatherApi;
import app.weather.cache.WeatherTimeCache;
import app.weather.cache.persist.WeatherCacheManager;
import app.weather.dto.MetNorwayDataDto;
import app.weather.dto.MetNorwayDto;
import app.weather.dto.MetNorwayInterval;
import app.weather.mapper.EntryTimeComparator;
import app.weather.mapper.MetNorwayIntervalParser;
import app.weather.mapper.TimeDistanceComparator;
import app.weather.parser.XmlNodeReader;
import com.annimon.stream.Exceptional;
import com.annimon.stream.Optional;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.single.SingleJust;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import weather.model.GeoCoordinates;
import weather.model.Location2;
import weather.model.Precipitation;
import weather.model.Precipitation.PrecipitationType;
import weather.model.Weather;
import weather.model.WeatherCollection;
import weather.model.WeatherSource;
import weather.model.WeatherTimePoint;
import weather.model.Wind;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Met Norway source for the repository base class. Only fetchWeather does real work; the other
 * overrides return fixed values.
 */
public final class MetNorwayWeatherRepository extends BaseWeatherRepository {
    /**
     * Source of the raw forecast text, queried by latitude and longitude.
     */
    public final WeatherApi weatherApi;

    /**
     * Reads single attributes from named child elements of a "time" element while each
     * MetNorwayDataDto is built.
     */
    public final XmlNodeReader metNorwayDtoParser;

    /**
     * Parses time strings to epoch milliseconds and holds the time source that is null-checked
     * before each clock read.
     */
    public final MetNorwayIntervalParser metNorwayMapper;

    /**
     * The cache store and time source go to the base class, and the other three are kept for
     * fetchWeather. A null argument fails at once through the Kotlin checks.
     */
    public MetNorwayWeatherRepository(WeatherTimeCache timeDataSource, WeatherCacheManager weatherCacheDataStore, WeatherApi weatherApi, XmlNodeReader metNorwayDtoParser, MetNorwayIntervalParser metNorwayMapper) {
        super(weatherCacheDataStore, timeDataSource);
        Intrinsics.checkNotNullParameter(timeDataSource, "timeDataSource");
        Intrinsics.checkNotNullParameter(weatherCacheDataStore, "weatherCacheDataStore");
        Intrinsics.checkNotNullParameter(weatherApi, "weatherApi");
        Intrinsics.checkNotNullParameter(metNorwayDtoParser, "metNorwayDtoParser");
        Intrinsics.checkNotNullParameter(metNorwayMapper, "metNorwayMapper");
        this.weatherApi = weatherApi;
        this.metNorwayDtoParser = metNorwayDtoParser;
        this.metNorwayMapper = metNorwayMapper;
    }

    @Override
    public Completable scheduleDownload(final Location2 location, final String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // No download is ever scheduled. The returned Completable finishes at once without doing
        // any work.
        final Completable complete = CompletableEmpty.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(complete, "Completable.complete()");
        return complete;
    }

    @Override
    public Single<WeatherCollection> fetchWeather(final Location2 location, final String key) {
        Intrinsics.checkNotNullParameter(location, "location");
        final WeatherApi weatherApi = this.weatherApi;
        final GeoCoordinates coordinates = location.geoCoordinates;
        // The download emits the whole response body as one string, and its errors first pass
        // through mapCommunicateException. Then the two map steps run in order: XML to
        // MetNorwayDto, then MetNorwayDto to WeatherCollection.
        final Single<WeatherCollection> single = ExtensionsKt.mapCommunicateException(weatherApi.downloadMetNoForecast(coordinates.lat, coordinates.lng)).map(new Function<String, MetNorwayDto>() {
            @Override
            public MetNorwayDto apply(final String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final XmlNodeReader metNorwayDtoParser = MetNorwayWeatherRepository.this.metNorwayDtoParser;
                Objects.requireNonNull(metNorwayDtoParser);
                Intrinsics.checkNotNullParameter(it, "rawText");
                // The whole body is parsed into a tree before any field is read.
                final XmlReader.Element rootElement = new XmlReader().parse(it);
                ArrayList<MetNorwayDataDto> dataList;
                if (rootElement != null) {
                    // The search is recursive, so time elements are found at any depth. Their
                    // document order becomes the order of dataList.
                    final Array<XmlReader.Element> timeElements = rootElement.getChildrenByNameRecursively("time");
                    dataList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(timeElements, 10));
                    final Iterator<XmlReader.Element> iterator = timeElements.iterator();
                    while (iterator.hasNext()) {
                        final XmlReader.Element xmlElement = iterator.next();
                        // Nothing is converted or validated here. Each value stays whatever
                        // readChildAttribute returns, and parsing and null checks happen in the
                        // second map step.
                        dataList.add(new MetNorwayDataDto(xmlElement.getAttribute("from"), xmlElement.getAttribute("to"), metNorwayDtoParser.readChildAttribute(xmlElement, "temperature", "value"), metNorwayDtoParser.readChildAttribute(xmlElement, "cloudiness", "percent"), metNorwayDtoParser.readChildAttribute(xmlElement, "windSpeed", "mps"), metNorwayDtoParser.readChildAttribute(xmlElement, "windDirection", "deg"), metNorwayDtoParser.readChildAttribute(xmlElement, "humidity", "value"), metNorwayDtoParser.readChildAttribute(xmlElement, "pressure", "value"), metNorwayDtoParser.readChildAttribute(xmlElement, "fog", "percent"), metNorwayDtoParser.readChildAttribute(xmlElement, "precipitation", "value"), metNorwayDtoParser.readChildAttribute(xmlElement, "symbol", "number")));
                    }
                } else {
                    dataList = null;
                }
                final Array<XmlReader.Element> modelElements = rootElement.getChildrenByNameRecursively("model");
                Intrinsics.checkNotNullExpressionValue(modelElements, "rootElement.getChildrenByNameRecursively(\"model\")");
                // Holds one entry per model element, blanks included. The loop below keeps the
                // first non-blank one; with attributes "" and "  " only, nextRun stays null.
                final ArrayList<String> nextRuns = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(modelElements, 10));
                final Iterator<XmlReader.Element> modelIterator = modelElements.iterator();
                while (modelIterator.hasNext()) {
                    nextRuns.add(modelIterator.next().getAttribute("nextrun"));
                }
                // First model run time that is not blank
                final Iterator<String> nextRunIterator = nextRuns.iterator();
                String nextRun = null;
                while (nextRunIterator.hasNext()) {
                    final String candidate = nextRunIterator.next();
                    Intrinsics.checkNotNullExpressionValue(candidate, "it");
                    if (!StringsKt.isBlank(candidate)) {
                        nextRun = candidate;
                        break;
                    }
                }
                // A null nextRun later falls back to the 30-minute expiry.
                return new MetNorwayDto(nextRun, dataList);
            }
        }).map(new Function<MetNorwayDto, WeatherCollection>() {
            @Override
            public WeatherCollection apply(final MetNorwayDto dto) {
                Intrinsics.checkNotNullParameter(dto, "it");
                final MetNorwayIntervalParser metNorwayMapper = MetNorwayWeatherRepository.this.metNorwayMapper;
                // The location id becomes the id of the built collection.
                final String id = location.id;
                Objects.requireNonNull(metNorwayMapper);
                Intrinsics.checkNotNullParameter(id, "locationId");
                Intrinsics.checkNotNullParameter(dto, "metNorwayDto");
                // Any Throwable raised while building is caught into result instead of escaping
                // half-way. This includes the IllegalArgumentException for a missing field and a
                // NumberFormatException from a bad number.
                Exceptional<WeatherCollection> result;
                try {
                    final ArrayList<MetNorwayInterval> intervals = new ArrayList<>();
                    final ArrayList<WeatherTimePoint> timePoints = new ArrayList<>();
                    final List<MetNorwayDataDto> dataList = dto.dataList;
                    if (dataList != null) {
                        for (final MetNorwayDataDto metNorwayDataDto : dataList) {
                            final String fromTime = metNorwayDataDto.fromTime;
                            // Records missing either bound are skipped without error.
                            if (fromTime == null || metNorwayDataDto.toTime == null) {
                                continue;
                            }
                            // Both bounds become epoch milliseconds. Equal values mark an instant
                            // reading; unequal ones mark a precipitation interval.
                            final long time = metNorwayMapper.parseTime(fromTime);
                            final long time2 = metNorwayMapper.parseTime(metNorwayDataDto.toTime);
                            if (time == time2) {
                                // Temperature, cloudiness, wind speed, wind direction, pressure
                                // and humidity are required on instant records. Fog is optional
                                // and defaults to 0. Precipitation here is a placeholder of 0 and
                                // NONE, filled in from the intervals later. met.no gives cloudiness,
                                // fog and humidity in percent, Percent holds 0..1.
                                if (metNorwayDataDto.temperature == null) {
                                    throw new IllegalArgumentException(new StringBuilder().append("temperature is null in ").append((Object)metNorwayDataDto).toString().toString());
                                }
                                if (metNorwayDataDto.cloudiness == null) {
                                    throw new IllegalArgumentException(new StringBuilder().append("cloudiness is null in ").append((Object)metNorwayDataDto).toString().toString());
                                }
                                final String windSpeed = metNorwayDataDto.windSpeed;
                                if (windSpeed == null) {
                                    throw new IllegalArgumentException(new StringBuilder().append("windSpeed is null in ").append((Object)metNorwayDataDto).toString().toString());
                                }
                                if (metNorwayDataDto.windDirection == null) {
                                    throw new IllegalArgumentException(new StringBuilder().append("windDirection is null in ").append((Object)metNorwayDataDto).toString().toString());
                                }
                                if (metNorwayDataDto.pressure == null) {
                                    throw new IllegalArgumentException(new StringBuilder().append("pressure is null in ").append((Object)metNorwayDataDto).toString().toString());
                                }
                                if (metNorwayDataDto.humidity == null) {
                                    throw new IllegalArgumentException(new StringBuilder().append("humidity is null in ").append((Object)metNorwayDataDto).toString().toString());
                                }
                                // Parsing starts only after every required field is checked. A
                                // missing field therefore reports its own name, while a present
                                // but non-numeric value fails in Float.parseFloat.
                                final float parsedWindSpeed = Float.parseFloat(windSpeed);
                                final Angle windDirection = CollectionUtils.toAngle(Float.parseFloat(metNorwayDataDto.windDirection));
                                // Thunder starts false and precipitation empty; both are replaced
                                // when the expanded points are matched with intervals. For
                                // example, cloudiness "75" becomes 0.75.
                                final Weather weather = new Weather(Float.parseFloat(metNorwayDataDto.temperature), CollectionUtils.toPercent(Float.parseFloat(metNorwayDataDto.cloudiness) / 100.0f), new Precipitation(0.0f, null, PrecipitationType.NONE), false, new Wind(parsedWindSpeed, windDirection), Float.parseFloat(metNorwayDataDto.pressure), CollectionUtils.toPercent((metNorwayDataDto.fog != null) ? Float.parseFloat(metNorwayDataDto.fog) / 100.0f : 0.0f), null, CollectionUtils.toPercent(Float.parseFloat(metNorwayDataDto.humidity) / 100.0f), null, WeatherSource.MetNorway);
                                timePoints.add(new WeatherTimePoint(time, weather));
                            }
                            else {
                                Objects.requireNonNull(metNorwayMapper.metNorwayIntervalMapper);
                                Intrinsics.checkNotNullParameter(metNorwayDataDto, "metNorwayDataDto");
                                // Interval branch: only precipitation and the symbol code are
                                // read, and every other field of the record is ignored.
                                final String precipitation = metNorwayDataDto.precipitation;
                                float precipitationValue;
                                if (precipitation != null) {
                                    Intrinsics.checkNotNullParameter(precipitation, "$this$toFloatOrNull");
                                    Float parsedPrecipitation;
                                    try {
                                        // Missing or unparseable precipitation counts as 0 rather
                                        // than failing the whole forecast.
                                        if (StringsKt.toFloatOrNull(precipitation) != null) {
                                            parsedPrecipitation = Float.parseFloat(precipitation);
                                        }
                                        else {
                                            parsedPrecipitation = null;
                                        }
                                    }
                                    catch (NumberFormatException ex) {
                                        parsedPrecipitation = null;
                                    }
                                    if (parsedPrecipitation != null) {
                                        precipitationValue = parsedPrecipitation;
                                    }
                                    else {
                                        precipitationValue = 0.0f;
                                    }
                                }
                                else {
                                    precipitationValue = 0.0f;
                                }
                                // Amount per hour, divided by whole hours from long division. For
                                // example, 3.0 over a 6-hour interval gives 0.5, and a 90-minute
                                // interval divides by 1.
                                final float precipitationPowerPerHour = precipitationValue / ((time2 - time) / 3600000L);
                                final String symbolId = metNorwayDataDto.symbolId;
                                int symbol;
                                // Unlike precipitation, a non-numeric symbol code throws
                                // NumberFormatException and fails the whole conversion. An absent
                                // code counts as 0, which gives NONE and no thunder.
                                if (symbolId != null) {
                                    symbol = Integer.parseInt(symbolId);
                                }
                                else {
                                    symbol = 0;
                                }
                                // Codes above 100 are folded back by 100, so 105 is treated like
                                // 5.
                                if (symbol > 100) {
                                    symbol -= 100;
                                }
                                PrecipitationType precipitationType;
                                // Three fixed code sets choose RAIN, SNOW or SLEET, checked in
                                // that order, and any other code gives NONE. For example, 22 is in
                                // the first set, so it gives RAIN.
                                if (symbol != 5 && symbol != 6 && symbol != 9 && symbol != 10 && symbol != 11 && symbol != 22 && symbol != 25 && symbol != 24 && symbol != 30 && symbol != 40 && symbol != 41 && symbol != 46) {
                                    if (symbol != 8 && symbol != 13 && symbol != 14 && symbol != 21 && symbol != 28 && symbol != 29 && symbol != 33 && symbol != 34 && symbol != 44 && symbol != 45 && symbol != 49 && symbol != 50) {
                                        if (symbol != 7 && symbol != 12 && symbol != 20 && symbol != 23 && symbol != 26 && symbol != 27 && symbol != 31 && symbol != 32 && symbol != 42 && symbol != 43 && symbol != 47 && symbol != 48) {
                                            precipitationType = PrecipitationType.NONE;
                                        }
                                        else {
                                            precipitationType = PrecipitationType.SLEET;
                                        }
                                    }
                                    else {
                                        precipitationType = PrecipitationType.SNOW;
                                    }
                                }
                                else {
                                    precipitationType = PrecipitationType.RAIN;
                                }
                                // The symbol is parsed again, with the same folding, to derive the
                                // thunder flag.
                                final String thunderSymbolId = metNorwayDataDto.symbolId;
                                int thunderSymbol;
                                if (thunderSymbolId != null) {
                                    thunderSymbol = Integer.parseInt(thunderSymbolId);
                                }
                                else {
                                    thunderSymbol = 0;
                                }
                                if (thunderSymbol > 100) {
                                    thunderSymbol -= 100;
                                }
                                // Thunder is set for 6, 11, 14, or 20 through 34 inclusive. For
                                // example, 122 folds to 22, giving thunder together with RAIN.
                                final boolean thunder = thunderSymbol == 6 || thunderSymbol == 11 || thunderSymbol == 14 || 20 <= thunderSymbol && 34 >= thunderSymbol;
                                intervals.add(new MetNorwayInterval(time, time2, precipitationPowerPerHour, precipitationType, thunder));
                            }
                        }
                    }
                    // Each point is also repeated 5 minutes before and after its time
                    final ArrayList<WeatherTimePoint> expandedPoints = new ArrayList<>();
                    for (final WeatherTimePoint weatherTimePoint : timePoints) {
                        // Copy mask 2 keeps the Weather and replaces only the time, shifted by
                        // 300000 ms either way.
                        CollectionsKt.addAll(expandedPoints, CollectionsKt.listOf(new WeatherTimePoint[] { WeatherTimePoint.copy$default(weatherTimePoint, weatherTimePoint.time - 300000L, null, 2), weatherTimePoint, WeatherTimePoint.copy$default(weatherTimePoint, weatherTimePoint.time + 300000L, null, 2) }));
                    }
                    // Sorted with EntryTimeComparator. The loop below emits exactly one result per
                    // point, so resultPoints keeps this order.
                    final List<WeatherTimePoint> sortedPoints = CollectionsKt.sortedWith(expandedPoints, new EntryTimeComparator<>());
                    final ArrayList<WeatherTimePoint> resultPoints = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sortedPoints, 10));
                    // Each point is tested against every interval, so the work grows with points
                    // times intervals.
                    for (final WeatherTimePoint timePoint : sortedPoints) {
                        final ArrayList<MetNorwayInterval> matchingIntervals = new ArrayList<>();
                        for (final MetNorwayInterval metNorwayInterval : intervals) {
                            final long pointTime = timePoint.time;
                            // Both bounds are inclusive, so a point exactly at one interval's end
                            // and the next one's start matches both.
                            if (metNorwayInterval.fromTime <= pointTime && metNorwayInterval.toTime >= pointTime) {
                                matchingIntervals.add(metNorwayInterval);
                            }
                        }
                        final ArrayList<Long> durations = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(matchingIntervals, 10));
                        for (final MetNorwayInterval metNorwayInterval : matchingIntervals) {
                            durations.add(Long.valueOf(metNorwayInterval.duration));
                        }
                        Intrinsics.checkNotNullParameter(durations, "$this$min");
                        Intrinsics.checkNotNullParameter(durations, "$this$minOrNull");
                        final Iterator<Long> durationIterator = durations.iterator();
                        Long minDuration;
                        if (!durationIterator.hasNext()) {
                            minDuration = null;
                        }
                        else {
                            minDuration = durationIterator.next();
                            while (durationIterator.hasNext()) {
                                final Long candidate = durationIterator.next();
                                if (minDuration.compareTo(candidate) > 0) {
                                    minDuration = candidate;
                                }
                            }
                        }
                        // With no covering interval, the 1-hour default matches nothing and the
                        // filtered list is empty. The point then gets NONE, zero power and no
                        // thunder.
                        final long shortestDuration = (minDuration != null) ? minDuration.longValue() : 3600000L;
                        final ArrayList<MetNorwayInterval> shortestIntervals = new ArrayList<>();
                        for (final MetNorwayInterval metNorwayInterval : matchingIntervals) {
                            // Only the shortest covering intervals count. A 1-hour interval wins
                            // over a 6-hour one that also covers the point.
                            if (metNorwayInterval.duration == shortestDuration) {
                                shortestIntervals.add(metNorwayInterval);
                            }
                        }
                        // Ordered with TimeDistanceComparator against this point. The first entry
                        // alone supplies the precipitation type and the thunder flag.
                        final List<MetNorwayInterval> nearestIntervals = CollectionsKt.sortedWith(shortestIntervals, new TimeDistanceComparator<>(timePoint));
                        final MetNorwayInterval nearestInterval = CollectionsKt.firstOrNull(nearestIntervals);
                        PrecipitationType precipitationType;
                        if (nearestInterval == null || (precipitationType = nearestInterval.precipitationType) == null) {
                            precipitationType = PrecipitationType.NONE;
                        }
                        float averagePower;
                        // Power is the mean over all the shortest intervals, not only the first:
                        // powers 0.4 and 0.2 give 0.3. NONE forces 0 whatever amounts the
                        // intervals hold.
                        if (precipitationType != PrecipitationType.NONE) {
                            final ArrayList<Float> powers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(nearestIntervals, 10));
                            final Iterator<MetNorwayInterval> intervalIterator = nearestIntervals.iterator();
                            while (intervalIterator.hasNext()) {
                                powers.add(Float.valueOf(intervalIterator.next().precipitationPowerPerHour));
                            }
                            Intrinsics.checkNotNullParameter(powers, "$this$sum");
                            final Iterator<Float> powerIterator = powers.iterator();
                            float sum = 0.0f;
                            while (powerIterator.hasNext()) {
                                sum += powerIterator.next().floatValue();
                            }
                            // This cannot divide by zero, because a type other than NONE needs a
                            // first interval, so the list is non-empty.
                            averagePower = sum / nearestIntervals.size();
                        }
                        else {
                            averagePower = 0.0f;
                        }
                        final Precipitation precipitation2 = new Precipitation(averagePower, null, precipitationType);
                        final Weather weather2 = timePoint.weather;
                        final MetNorwayInterval firstInterval = CollectionsKt.firstOrNull(nearestIntervals);
                        final boolean thunder = (firstInterval != null) ? firstInterval.thunder : false;
                        final float temperature = weather2.temperature;
                        final Percent cloudiness = weather2.cloudiness;
                        final Wind wind = weather2.wind;
                        final float pressure = weather2.pressure;
                        final Percent fog = weather2.fog;
                        final Float temperatureFeelsLike = weather2.temperatureFeelsLike;
                        final Percent humidity = weather2.humidity;
                        final String description = weather2.description;
                        final WeatherSource source = weather2.source;
                        Intrinsics.checkNotNullParameter(cloudiness, "cloudiness");
                        Intrinsics.checkNotNullParameter(precipitation2, "precipitation");
                        Intrinsics.checkNotNullParameter(wind, "wind");
                        Intrinsics.checkNotNullParameter(fog, "fog");
                        Intrinsics.checkNotNullParameter(source, "source");
                        // Copy mask 1 keeps the point's time and replaces only the Weather. Every
                        // field except precipitation and thunder comes from the instant reading.
                        resultPoints.add(WeatherTimePoint.copy$default(timePoint, 0L, new Weather(temperature, cloudiness, precipitation2, thunder, wind, pressure, fog, temperatureFeelsLike, humidity, description, source), 1));
                    }
                    final WeatherSource weatherSource = WeatherSource.MetNorway;
                    Objects.requireNonNull(metNorwayMapper.timeDataSource);
                    // Download time stored on the collection. It is read once, before the expiry
                    // is worked out.
                    final long currentTimeMillis = System.currentTimeMillis();
                    final String nextRun = dto.nextRun;
                    long expirationTime;
                    if (nextRun != null) {
                        final long nextRunTime = metNorwayMapper.parseTime(nextRun);
                        Objects.requireNonNull(metNorwayMapper.timeDataSource);
                        final long now = System.currentTimeMillis();
                        // A next run within the coming 30 minutes sets expiry 5 minutes after it,
                        // so a run due in 20 minutes expires in 25. A run further ahead, already
                        // past or missing expires 30 minutes from now.
                        if (nextRunTime >= now && nextRunTime <= now + 1800000L) {
                            expirationTime = nextRunTime + 300000L;
                        }
                        else {
                            Objects.requireNonNull(metNorwayMapper.timeDataSource);
                            expirationTime = System.currentTimeMillis() + 1800000L;
                        }
                    }
                    else {
                        Objects.requireNonNull(metNorwayMapper.timeDataSource);
                        expirationTime = System.currentTimeMillis() + 1800000L;
                    }
                    final WeatherCollection weatherCollection = new WeatherCollection(resultPoints, id, weatherSource, currentTimeMillis, expirationTime);
                    // Success is stored as a supplier of the built collection.
                    result = Exceptional.of(() -> weatherCollection);
                }
                catch (Throwable throwable) {
                    result = Exceptional.of(throwable);
                }
                Intrinsics.checkNotNullExpressionValue(result, "Exceptional.of {\n       \u2026)\n            )\n        }");
                // A stored failure is rethrown as a runtime exception, which the map operator
                // turns into an error of the returned Single.
                return result.getOrThrowRuntimeException();
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "weatherApi.downloadMetNo\u2026ocation.id, it).orThrow }");
        return single;
    }

    @Override
    public Single<Optional<String>> getKey2() {
        // Always emits an empty Optional; no key value is supplied by this source.
        final Optional empty = Optional.empty();
        final SingleJust<Optional<String>> just = new SingleJust<Optional<String>>(empty);
        Intrinsics.checkNotNullExpressionValue(just, "Single.just(Optional.empty())");
        return just;
    }

    @Override
    public WeatherSource getWeatherSource() {
        return WeatherSource.MetNorway;
    }
}
