/*
 * Shared provider reached through SingletonHolder.INSTANCE. Each get() returns a new stateless
 * SalesConfigDtoMapper, typed only as Object.
 */
package com.app.main.scene.data.mapper;

import javax.inject.Provider;

public final class SalesConfigDtoMapperFactory implements Provider {

    public static final class SingletonHolder {
        public static final SalesConfigDtoMapperFactory INSTANCE = new SalesConfigDtoMapperFactory();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new SalesConfigDtoMapper();
    }
}
