/*
 * Supplies the RxAndroid main-thread Scheduler for work that must reach the Android UI thread.
 * get() delegates to the static mainScheduler(), so the same lookup is available without an
 * instance. InstanceHolder keeps one shared provider.
 */
package app.di;

import java.util.Objects;

public final class SchedulerProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        return mainScheduler();
    }

    public static io.reactivex.Scheduler mainScheduler() {
        // Asks RxAndroid on every call and throws NullPointerException if it answers null.
        io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        Objects.requireNonNull(scheduler, "scheduler == null");
        return scheduler;
    }

    public static final class InstanceHolder {
        public static final SchedulerProvider INSTANCE = new SchedulerProvider();
    }
}
