/*
 * Builds a new AssetTextReader on each get call, taking the context from the injected provider at
 * that moment rather than at construction.
 */
package app.data.settings;

import android.content.Context;

import javax.inject.Provider;

public final class AssetTextReaderFactory implements Provider {
    public final Provider<Context> contextProvider;

    public AssetTextReaderFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public AssetTextReader get() {
        return new AssetTextReader(this.contextProvider.get());
    }
}
