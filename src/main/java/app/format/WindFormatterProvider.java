/*
 * Injection provider that builds a new WindFormatter on every get() call, using the
 * StringResources from its own provider.
 */
package app.format;

import app.data.settings.StringResources;

import javax.inject.Provider;

public final class WindFormatterProvider implements Provider {
    public final Provider<StringResources> provider;

    public WindFormatterProvider(Provider<StringResources> provider2) {
        this.provider = provider2;
    }

    @Override
    public Object get() {
        StringResources stringResources = this.provider.get();
        return new WindFormatter(stringResources);
    }
}
