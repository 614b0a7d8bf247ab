/*
 * Provider that returns a new SceneCategory on every get call. SingletonHolder keeps one shared
 * factory, which is created when the holder is first used.
 */
package com.app.main.scene.data.mapper;

import javax.inject.Provider;

public final class SceneCategoryFactory implements Provider {

    public static final class SingletonHolder {
        public static final SceneCategoryFactory INSTANCE = new SceneCategoryFactory();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new SceneCategory();
    }
}
