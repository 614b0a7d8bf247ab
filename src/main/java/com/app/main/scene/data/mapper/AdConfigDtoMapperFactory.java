package com.app.main.scene.data.mapper;

import javax.inject.Provider;

public final class AdConfigDtoMapperFactory implements Provider {

    public static final class SingletonHolder {
        public static final AdConfigDtoMapperFactory INSTANCE = new AdConfigDtoMapperFactory();
    }

    /**
     * Every get() builds a fresh AdConfigDtoMapper. Only the factory instance is shared.
     */
    @Override // javax.inject.Provider
    public Object get() {
        return new AdConfigDtoMapper();
    }
}
