/*
 * Holds the shared state for moon phase lookups: the last computed MoonInfo, the time it was
 * computed for, the lock that guards both, and the calculator used to refresh them.
 */
package app.location.airports;

import app.detail.CollectionUtils;
import app.weather.cache.SunCalculator;
import app.weather.mapper.Unit;
import weather.model.MoonInfo;

public final class MoonPhaseCache {
    public long lastUpdateMillis;
    public final Object lock;
    public final SunCalculator dataStore;
    public final Unit infoMapper;
    public MoonInfo phase;

    public MoonPhaseCache(SunCalculator moonPhaseDataStore, Unit moonInfoMapper) {
        this.dataStore = moonPhaseDataStore;
        this.infoMapper = moonInfoMapper;
        this.phase = new MoonInfo(CollectionUtils.toPhase(0.0F));
        this.lock = new Object();
    }
}
