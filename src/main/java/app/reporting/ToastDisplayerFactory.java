/*
 * Injection provider that returns a new ToastDisplayer, built from its provider's Context, on each
 * get() call, typed as Object.
 */
package app.reporting;

import android.content.Context;

public final class ToastDisplayerFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;

    public ToastDisplayerFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new ToastDisplayer(contextProvider.get());
    }
}
