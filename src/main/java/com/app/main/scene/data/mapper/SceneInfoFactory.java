/*
 * Provider that returns a new SceneInfoBuilder on every get call. SingletonHolder keeps one shared
 * factory, which is created when the holder is first used.
 */
package com.app.main.scene.data.mapper;

import javax.inject.Provider;

public final class SceneInfoFactory implements Provider {

    public static final class SingletonHolder {
        public static final SceneInfoFactory INSTANCE = new SceneInfoFactory();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new SceneInfoBuilder();
    }
}
