package app.context;

import android.content.Context;

/**
 * @see ContextHolder
 */
public final class ContextHolderFactory implements n.a.a {

    public final n.a.a<Context> contextProvider;

    public ContextHolderFactory(n.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Reads contextProvider on every call and returns a new ContextHolder each time.
        return new ContextHolder(contextProvider.get());
    }
}
