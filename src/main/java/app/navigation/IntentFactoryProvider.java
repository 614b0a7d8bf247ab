/*
 * Injection provider that creates a new IntentFactory on each get() call, using the Context from
 * its provider.
 */
package app.navigation;

import android.content.Context;

import javax.inject.Provider;

public final class IntentFactoryProvider implements Provider {
    public final Provider<Context> contextProvider;

    public IntentFactoryProvider(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        return new IntentFactory(context);
    }
}
