/*
 * Creates a ComponentsUpdaterJob from a provided Context and AppDelegates, resolving both
 * providers anew on each get() with no caching of its own.
 */
package app.startup2;

import android.content.Context;

import javax.inject.Provider;

public final class ComponentFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppDelegates> delegatesProvider;

    public ComponentFactory(Provider<Context> contextProvider, Provider<AppDelegates> delegatesProvider) {
        this.contextProvider = contextProvider;
        this.delegatesProvider = delegatesProvider;
    }

    /**
     * The context is resolved before the delegates, and both go straight to the job constructor.
     */
    @Override
    public ComponentsUpdaterJob get() {
        Context context = this.contextProvider.get();
        AppDelegates delegates = this.delegatesProvider.get();
        return new ComponentsUpdaterJob(context, delegates);
    }
}
