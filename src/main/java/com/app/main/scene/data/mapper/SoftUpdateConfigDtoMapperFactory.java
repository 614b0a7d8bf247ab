/*
 * Shared provider reached through SingletonHolder.INSTANCE. Each get() returns a new stateless
 * SoftUpdateConfigDtoMapper, typed only as Object.
 */
package com.app.main.scene.data.mapper;

import javax.inject.Provider;

public final class SoftUpdateConfigDtoMapperFactory implements Provider {

    public static final class SingletonHolder {
        public static final SoftUpdateConfigDtoMapperFactory INSTANCE = new SoftUpdateConfigDtoMapperFactory();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new SoftUpdateConfigDtoMapper();
    }
}
