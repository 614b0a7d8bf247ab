package app.di;

import java.util.Objects;

public final class SchedulerProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        return mainScheduler();
    }

    public static io.reactivex.Scheduler mainScheduler() {
        // Reads the static field on every call and throws NullPointerException while it is null.
        io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.MAIN_THREAD;
        Objects.requireNonNull(scheduler, "scheduler == null");
        return scheduler;
    }

    public static final class InstanceHolder {
        public static final SchedulerProvider INSTANCE = new SchedulerProvider();
    }
}
