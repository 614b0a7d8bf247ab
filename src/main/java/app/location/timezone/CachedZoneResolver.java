/*
 * Rx Function that picks a TimeZone for one location from the stored map of downloaded zones. A
 * fresh stored entry is returned directly. A stale entry triggers a fetch through the resolver's
 * zoneCache; on error that fetch is logged and falls back to the stale zone. A missing entry
 * fetches with no fallback, so errors reach the subscriber.
 */
package app.location.timezone;

import app.weather.dto.DownloadTimeZoneDto;
import app.weather.dto.LocationTimeZonesDto;
import weather.model.Location2;

import java.util.Objects;
import java.util.TimeZone;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import kotlin.jvm.internal.Intrinsics;

public final class CachedZoneResolver<T, R> implements Function {
    public final TimeZoneResolver resolver;
    public final Location2 location;

    public CachedZoneResolver(TimeZoneResolver timeZoneResolver, Location2 location2) {
        this.resolver = timeZoneResolver;
        this.location = location2;
    }

    @Override
    public Object apply(Object obj) {
        LocationTimeZonesDto locationTimeZonesDto = (LocationTimeZonesDto) obj;
        Intrinsics.checkNotNullParameter(locationTimeZonesDto, "it");
        TimeZoneResolver resolver = this.resolver;
        Location2 location = this.location;
        // The map is keyed by location ID, the same key ZoneCacheUpdater writes under.
        DownloadTimeZoneDto cachedZone = (DownloadTimeZoneDto) locationTimeZonesDto.getMap().get(this.location.id);
        Single result;
        if (cachedZone != null) {
            long downloadTime = cachedZone.getDownloadTime();
            Objects.requireNonNull(resolver.timeDataStore);
            // a cached zone downloaded within a week of now is used as is
            if (!(Math.abs(downloadTime - System.currentTimeMillis()) > 604800000L)) {
                TimeZone timeZone = TimeZone.getTimeZone(cachedZone.getTimeZoneId());
                Intrinsics.checkNotNullExpressionValue(timeZone, "TimeZone.getTimeZone(this.timeZoneId)");
                result = new SingleJust<>(timeZone);
                Intrinsics.checkNotNullExpressionValue(result, "Single.just(zone.timeZone())");
                return result;
            }
        }
        if (cachedZone != null) {
            // firstOrError takes only the first zone the fetch emits and fails if the fetch
            // completes with none.
            Single<TimeZone> refreshed = resolver.zoneCache.getOrCreate(location).firstOrError().doOnError(ErrorLogger.INSTANCE);
            TimeZone timeZone = TimeZone.getTimeZone(cachedZone.getTimeZoneId());
            Intrinsics.checkNotNullExpressionValue(timeZone, "TimeZone.getTimeZone(this.timeZoneId)");
            result = refreshed.onErrorReturnItem(timeZone);
        } else {
            result = resolver.zoneCache.getOrCreate(location).firstOrError();
        }
        Intrinsics.checkNotNullExpressionValue(result, "if (zone != null) {\n    \u2026.firstOrError()\n        }");
        return result;
    }
}
