/*
 * Provider that builds a fresh PermissionManager on every get() call. The context and both
 * schedulers are pulled from their own providers at that moment.
 */
package app.permission;

import android.content.Context;

import io.reactivex.Scheduler;

public final class PermissionPresenterFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<Scheduler> ioSchedulerProvider;
    public final javax.inject.Provider<Scheduler> mainSchedulerProvider;

    public PermissionPresenterFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Scheduler> ioSchedulerProvider, javax.inject.Provider<Scheduler> mainSchedulerProvider) {
        this.contextProvider = contextProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public Object get() {
        // The return type is Object because the Provider is implemented raw, so callers have to
        // cast.
        return new PermissionManager(this.contextProvider.get(), this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get());
    }
}
