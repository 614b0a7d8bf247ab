/*
 * Provider that returns a new SceneCache on every get call. SingletonHolder keeps one shared
 * factory, which Java creates on the holder's first use.
 */
package com.app.main.scene.data.mapper;

import javax.inject.Provider;

public final class SceneCacheFactory implements Provider {

    public static final class SingletonHolder {
        public static final SceneCacheFactory INSTANCE = new SceneCacheFactory();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new SceneCache();
    }
}
