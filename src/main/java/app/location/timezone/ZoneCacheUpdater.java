/*
 * Rx Function that receives the current stored time zone map and adds or replaces the entry for
 * one location. The new entry holds the given zone ID stamped with the current time. It returns
 * the Completable that saves the whole new map.
 */
package app.location.timezone;

import app.weather.cache.WeatherTimeCache;
import app.weather.dto.DownloadTimeZoneDto;
import app.weather.dto.LocationTimeZonesDto;

import java.util.Map;
import java.util.Objects;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ZoneCacheUpdater<T, R> implements Function {
    public final TimeZoneResolver resolver;
    public final String locationKey;
    public final String timeZoneId;

    public ZoneCacheUpdater(TimeZoneResolver timeZoneResolver, String locationKey, String timeZoneId) {
        this.resolver = timeZoneResolver;
        this.locationKey = locationKey;
        this.timeZoneId = timeZoneId;
    }

    @Override
    public Object apply(Object obj) {
        LocationTimeZonesDto locationTimeZonesDto = (LocationTimeZonesDto) obj;
        Intrinsics.checkNotNullParameter(locationTimeZonesDto, "zones");
        // The stored map is copied before the put, so the received DTO is not changed. An existing
        // entry for the same key is overwritten, which refreshes its download time for
        // CachedZoneResolver's week check.
        Map zones = kotlin.collections.MapsKt.toMutableMap(locationTimeZonesDto.getMap());
        String locationKey = this.locationKey;
        WeatherTimeCache weatherTimeCache = this.resolver.timeDataStore;
        Objects.requireNonNull(weatherTimeCache);
        zones.put(locationKey, new DownloadTimeZoneDto(System.currentTimeMillis(), this.timeZoneId));
        return this.resolver.preferencesDataStore.saveSettings(new LocationTimeZonesDto(zones));
    }
}
