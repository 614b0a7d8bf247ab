/*
 * Creates one Weather from the constructor arguments 0L, 0 and 0L, and keeps it in a final field.
 */
package com.app.main.scene.holder;

import engine.world.weather.Weather;

public final class StatsHolder {
    public final Weather cacheStats = new Weather(0L, 0, 0L);
}
