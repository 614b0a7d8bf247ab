/*
 * Provider that builds a new LocationInfoFactory on every get call. It asks the wrapped provider
 * for a WeatherTimeCache at that moment, and a null cache makes the factory's constructor throw.
 */
package com.app.main.scene.data.mapper;

import app.weather.cache.WeatherTimeCache;
import javax.inject.Provider;

public final class SceneEntryProvider implements Provider {
    public final Provider<WeatherTimeCache> provider;

    public SceneEntryProvider(Provider<WeatherTimeCache> provider) {
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new LocationInfoFactory(this.provider.get());
    }
}
