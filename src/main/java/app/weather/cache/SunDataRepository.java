package app.weather.cache;

/**
 * Results arrive through the returned wrapper types, not as direct values.
 */
public interface SunDataRepository {
    m.a.v<Long> findCachedTimestamp(long currentTimestamp);
    m.a.o_2<Float> observeProgress();
    m.a.b clearCache();
}
