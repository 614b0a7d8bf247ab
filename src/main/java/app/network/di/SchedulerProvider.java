/*
 * Hands out RxJava's shared io scheduler, whose thread pool grows on demand and reuses idle
 * threads for blocking work. SchedulerHolder keeps one provider instance.
 */
package app.network.di;

import java.util.Objects;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SchedulerProvider implements Provider {
  
  @Override
  public Object get() {
    Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
    Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }
  
  public static final class SchedulerHolder {
    
    public static final SchedulerProvider INSTANCE = new SchedulerProvider();
  }
}
