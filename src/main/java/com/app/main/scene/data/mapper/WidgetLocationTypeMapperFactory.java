/*
 * Provider that returns a new WidgetLocationTypeMapper on every get call. SingletonHolder holds
 * one shared factory, which is created when the holder class is first used.
 */
package com.app.main.scene.data.mapper;

import javax.inject.Provider;

public final class WidgetLocationTypeMapperFactory implements Provider {

    public static final class SingletonHolder {
        public static final WidgetLocationTypeMapperFactory INSTANCE = new WidgetLocationTypeMapperFactory();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new WidgetLocationTypeMapper();
    }
}
