/*
 * Returns the moon phase for a given time from a shared MoonPhaseCache, recomputing it when
 * needed. All reads and writes happen under the cache's lock, so the phase and its timestamp stay
 * consistent.
 */
package app.location.airports;

import app.detail.CollectionUtils;
import app.weather.cache.SunCalculator;
import weather.model.MoonInfo;

import java.util.concurrent.Callable;

public final class MoonPhaseTask<V> implements Callable {
    public final MoonPhaseCache cache;
    public final long timeMillis;

    public MoonPhaseTask(MoonPhaseCache cache, long timeMillis) {
        this.cache = cache;
        this.timeMillis = timeMillis;
    }

    @Override
    public Object call() {
        MoonInfo phase;
        synchronized (this.cache.lock) {
            // The phase is recomputed only when the requested time is more than one hour
            // (3,600,000 ms) from the last update, earlier or later. lastUpdateMillis starts at 0.
            if (Math.abs(this.timeMillis - this.cache.lastUpdateMillis) > 3600000L) {
                MoonPhaseCache cache = this.cache;
                SunCalculator dataStore = cache.dataStore;
                long dateTime = this.timeMillis;
                double moonPhase = dataStore.calculateMoonPhase(dateTime);
                // The raw value is shifted, scaled and wrapped into 0 to 1. For example, 0 gives
                // (0+100)/200+0.5 = 1.0, which wraps to 0, and 100 gives 1.5, which wraps to 0.5.
                phase = new MoonInfo(CollectionUtils.toPhase((float) (((moonPhase + 100) / 200.0F + 0.5F) % 1)));
                this.cache.phase = phase;
                this.cache.lastUpdateMillis = this.timeMillis;
            } else {
                phase = this.cache.phase;
            }
        }
        return phase;
    }
}
