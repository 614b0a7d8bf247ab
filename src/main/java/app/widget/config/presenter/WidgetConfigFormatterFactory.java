/*
 * Injection provider that builds a new WidgetConfigFormatter on every get() call. Each formatter
 * takes whatever StringResources its own provider returns at that moment.
 */
package app.widget.config.presenter;

import app.data.settings.StringResources;

import javax.inject.Provider;

public final class WidgetConfigFormatterFactory implements Provider {
    public final Provider<StringResources> provider;

    public WidgetConfigFormatterFactory(Provider<StringResources> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        StringResources resources = this.provider.get();
        return new WidgetConfigFormatter(resources);
    }
}
