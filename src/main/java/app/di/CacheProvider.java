/*
 * Provider that calls the Play Core AppUpdateManagerFactory.create with the injected Context on
 * every get() and returns the resulting AppUpdateManager. A null result becomes a
 * NullPointerException with a message instead of being handed to callers.
 */
package app.di;

import android.content.Context;

import java.util.Objects;

public final class CacheProvider implements javax.inject.Provider {

    public final javax.inject.Provider<Context> contextProvider;

    public CacheProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        com.google.android.play.core.appupdate.AppUpdateManager cache = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context);
        Objects.requireNonNull(cache, "Cannot return null from a non-@Nullable @Provides method");
        return cache;
    }
}
