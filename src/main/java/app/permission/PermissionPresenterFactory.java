package app.permission;

import android.content.Context;

import m.a.u;

/**
 * Builds a new PermissionManager on every get(). Each call reads all three providers once.
 */
public final class PermissionPresenterFactory implements n.a.a {
    public final n.a.a<Context> contextProvider;
    public final n.a.a<u> ioSchedulerProvider;
    public final n.a.a<u> mainSchedulerProvider;

    public PermissionPresenterFactory(n.a.a<Context> contextProvider, n.a.a<u> ioSchedulerProvider, n.a.a<u> mainSchedulerProvider) {
        this.contextProvider = contextProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public Object get() {
        return new PermissionManager(this.contextProvider.get(), this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get());
    }
}
