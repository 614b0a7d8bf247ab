package app.network.di;

import java.util.Objects;

import m.a.Scheduler;

import n.a.Provider;

public final class IoSchedulerProvider implements Provider {
  
  @Override
  public Object get() {
    // Reads a different static scheduler field than SchedulerProvider and ThreadSchedulerProvider
    // do.
    Scheduler scheduler = m.a.g0.a.a_4;
    Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }
  
  public static final class IoSchedulerHolder {
    
    public static final IoSchedulerProvider INSTANCE = new IoSchedulerProvider();
  }
}
