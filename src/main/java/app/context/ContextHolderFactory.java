/*
 * Provider that wraps whatever Context the injected provider returns in a new ContextHolder on
 * every get() call, caching nothing between calls.
 */
package app.context;

import android.content.Context;

/**
 * @see ContextHolder
 */
public final class ContextHolderFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Context> contextProvider;

    public ContextHolderFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new ContextHolder(contextProvider.get());
    }
}
