package app.di;

import java.util.Objects;

public final class SchedulerProvider implements n.a.a {

    @Override
    public Object get() {
        return mainScheduler();
    }

    public static m.a.u mainScheduler() {
        // Reads the static field on every call and throws NullPointerException while it is null.
        m.a.u scheduler = m.a.z.a.a.a_4;
        Objects.requireNonNull(scheduler, "scheduler == null");
        return scheduler;
    }

    public static final class InstanceHolder {
        public static final SchedulerProvider INSTANCE = new SchedulerProvider();
    }
}
