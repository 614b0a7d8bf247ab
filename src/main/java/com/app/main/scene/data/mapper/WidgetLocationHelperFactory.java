/*
 * Provider that builds a new WidgetLocationHelper on every get call, using a mapper fetched from
 * the wrapped provider at that moment. If that provider yields null, the helper's constructor
 * throws.
 */
package com.app.main.scene.data.mapper;

import javax.inject.Provider;

public final class WidgetLocationHelperFactory implements Provider {
    public final Provider<WidgetLocationTypeMapper> provider;

    public WidgetLocationHelperFactory(Provider<WidgetLocationTypeMapper> provider) {
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new WidgetLocationHelper(this.provider.get());
    }
}
