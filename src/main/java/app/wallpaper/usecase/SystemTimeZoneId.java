/*
 * Rx mapping from a use-system-time-zone flag to a zone label: the time zone's ID when true,
 * otherwise a formatted UTC offset corrected by the cached offset.
 */
package app.wallpaper.usecase;

import app.weather.cache.WeatherTimeCache;
import java.util.TimeZone;

public final class SystemTimeZoneId<T, R> implements io.reactivex.functions.Function {
    public final TimeZone timeZone;
    public final TimeSettingsHolder timeSettingsHolder;

    public SystemTimeZoneId(TimeSettingsHolder timeSettingsHolder, TimeZone timeZone) {
        this.timeSettingsHolder = timeSettingsHolder;
        this.timeZone = timeZone;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bool, "isUseSystem");
        if (bool.booleanValue()) {
            return this.timeZone.getID();
        }
        // The zone's offset is taken at the time returned by the cache's getCurrentTime, so any
        // daylight saving shift follows that instant.
        long offset = (long) this.timeZone.getOffset(this.timeSettingsHolder.timeDataStore.getCurrentTime());
        WeatherTimeCache weatherTimeCache = this.timeSettingsHolder.timeDataStore;
        long offsetMillis;
        // offsetMillis is read under the cache's lock. Example: a zone offset of 3600000 and a
        // cached offset of 60000 pass 3660000 to formatUtcOffset.
        synchronized (weatherTimeCache.lock) {
            offsetMillis = weatherTimeCache.offsetMillis;
        }
        return this.timeSettingsHolder.timeZoneMapper.formatUtcOffset(offset + offsetMillis, true);
    }
}
