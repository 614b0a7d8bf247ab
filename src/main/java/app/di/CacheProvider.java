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
        e.g.a.d.a.a.w component;
        // The shared component is created once and reused
        synchronized (e.g.a.c.a.class) {
            // The check runs under the class lock, so concurrent callers create at most one
            // component.
            if (e.g.a.c.a.a_4 == null) {
                // Prefers the application context so the shared component does not keep a
                // short-lived context; falls back to the given one if it is null.
                Context applicationContext = context.getApplicationContext();
                e.g.a.d.a.a.h module = new e.g.a.d.a.a.h(applicationContext != null
                        ? applicationContext : context);
                e.g.a.c.a.h(module, e.g.a.d.a.a.h.class);
                e.g.a.c.a.a_4 = new e.g.a.d.a.a.w(module);
            }
            component = e.g.a.c.a.a_4;
        }
        com.google.android.play.core.appupdate.AppUpdateManager cache = component.f.a();
        // A null cache fails here with NullPointerException.
        Objects.requireNonNull(cache, "Cannot return null from a non-@Nullable @Provides method");
        return cache;
    }
}
