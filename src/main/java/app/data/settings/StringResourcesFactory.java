/*
 * Creates a new StringResources on each get call, taking the context from the provider at that
 * moment; no instance is cached here.
 */
package app.data.settings;

import android.content.Context;

import javax.inject.Provider;

public final class StringResourcesFactory implements Provider {
    public final Provider<Context> contextProvider;

    public StringResourcesFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public StringResources get() {
        Context context = this.contextProvider.get();
        return new StringResources(context);
    }
}
