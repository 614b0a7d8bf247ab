/*
 * Provider that returns a new ScenesConfigDtoMapper on every get call. SingletonHolder holds one
 * shared factory, which is created when the holder class is first used.
 */
package com.app.main.scene.data.mapper;

import javax.inject.Provider;

public final class ScenesConfigDtoMapperFactory implements Provider {

    public static final class SingletonHolder {
        public static final ScenesConfigDtoMapperFactory INSTANCE = new ScenesConfigDtoMapperFactory();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new ScenesConfigDtoMapper();
    }
}
