package com.app.main.scene.data.mapper;

import javax.inject.Provider;

public final class SceneEntryFactory implements Provider {

    public static final class SingletonHolder {
        public static final SceneEntryFactory INSTANCE = new SceneEntryFactory();
    }

    /**
     * Every get() builds a fresh SceneEntry. Only the factory instance is shared.
     */
    @Override // javax.inject.Provider
    public Object get() {
        return new SceneEntry();
    }
}
