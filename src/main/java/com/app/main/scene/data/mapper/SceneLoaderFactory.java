package com.app.main.scene.data.mapper;

import javax.inject.Provider;

public final class SceneLoaderFactory implements Provider {

    public static final class SingletonHolder {
        public static final SceneLoaderFactory INSTANCE = new SceneLoaderFactory();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new SceneLoader();
    }
}
