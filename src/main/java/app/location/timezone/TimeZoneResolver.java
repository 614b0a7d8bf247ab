/*
 * Downloads a location's time zone from TimeZoneDb and records it in the stored zone map.
 * zoneCache is built with a factory that takes a Location2 and requests the zone at its
 * coordinates with a randomly chosen API key. The factory maps the response through
 * TimeZoneDbResponseMapper, saves the zone ID with CacheZoneStore and returns the result as an
 * Observable. CachedZoneResolver, CacheZoneStore, ZoneCacheUpdater and TimeZoneDbResponseMapper
 * read this class's public fields directly.
 */
package app.location.timezone;

import app.cache.JobCache;
import app.rx.extensions.ExtensionsKt;
import app.weather.api.WeatherApi;
import app.weather.cache.WeatherTimeCache;
import app.weather.cache.store.PreferencesStore;
import app.weather.mapper.UtcOffsetFormatter;
import weather.model.GeoCoordinates;
import weather.model.Location2;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.TimeZone;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class TimeZoneResolver {
    /**
     * Immutable list of API keys for the TimeZoneDb requests; the factory below picks one per
     * request.
     */
    public static final List<String> apiKeys = kotlin.collections.CollectionsKt.listOf(new String[]{"TIMEZONEDB_API_KEY_1", "TIMEZONEDB_API_KEY_2",
            "TIMEZONEDB_API_KEY_3", "TIMEZONEDB_API_KEY_4", "TIMEZONEDB_API_KEY_5", "TIMEZONEDB_API_KEY_6",
            "TIMEZONEDB_API_KEY_7", "TIMEZONEDB_API_KEY_8", "TIMEZONEDB_API_KEY_9", "TIMEZONEDB_API_KEY_10",
            "TIMEZONEDB_API_KEY_11"});
    public final PreferencesStore preferencesDataStore;
    public final WeatherApi weatherApi;
    public final UtcOffsetFormatter timeZoneMapper;
    public final WeatherTimeCache timeDataStore;
    public final JobCache<Location2, TimeZone> zoneCache;

    public TimeZoneResolver(PreferencesStore preferencesStore, WeatherApi weatherApi, UtcOffsetFormatter utcOffsetFormatter, WeatherTimeCache weatherTimeCache) {
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesDataStore");
        Intrinsics.checkNotNullParameter(weatherApi, "weatherApi");
        Intrinsics.checkNotNullParameter(utcOffsetFormatter, "timeZoneMapper");
        Intrinsics.checkNotNullParameter(weatherTimeCache, "timeDataStore");
        this.preferencesDataStore = preferencesStore;
        this.weatherApi = weatherApi;
        this.timeZoneMapper = utcOffsetFormatter;
        this.timeDataStore = weatherTimeCache;
        this.zoneCache = new JobCache<>(new com.annimon.stream.function.Function() {
            @Override
            public Object apply(Object obj) {
                Location2 location2 = (Location2) obj;
                TimeZoneResolver resolver = TimeZoneResolver.this;
                Intrinsics.checkNotNullExpressionValue(location2, "location");
                WeatherApi weatherApi2 = resolver.weatherApi;
                // each request uses a randomly picked key
                List<String> keys = TimeZoneResolver.apiKeys;
                kotlin.random.Random.Default random = kotlin.random.Random.Default;
                if (keys.isEmpty()) {
                    throw new NoSuchElementException("Collection is empty.");
                }
                // nextInt(size) returns an index from 0 to size minus 1, so with eleven keys each
                // request uses one of indices 0 to 10.
                int index = random.nextInt(keys.size());
                String str = keys.get(index);
                GeoCoordinates geoCoordinates = location2.geoCoordinates;
                // Errors from the request or from TimeZoneDbResponseMapper travel down the Single
                // instead of being thrown here.
                Single mapped = ExtensionsKt.mapCommunicateException(weatherApi2.downloadTimeZone(str, geoCoordinates.lat, geoCoordinates.lng)).map(new TimeZoneDbResponseMapper<>(resolver));
                Intrinsics.checkNotNullExpressionValue(mapped, "weatherApi.downloadTimeZ… timeZoneMapper.map(it) }");
                // CacheZoneStore receives the mapped zone and returns the Completable that stores
                // it under the location's ID.
                return ExtensionsKt.executeCompletable(mapped, new CacheZoneStore(resolver, location2)).toObservable();
            }
        });
    }
}
