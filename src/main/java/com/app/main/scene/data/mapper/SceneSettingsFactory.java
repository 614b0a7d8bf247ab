package com.app.main.scene.data.mapper;

import javax.inject.Provider;

public final class SceneSettingsFactory implements Provider {

    public static final class SingletonHolder {
        public static final SceneSettingsFactory INSTANCE = new SceneSettingsFactory();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new SceneSettings();
    }
}
