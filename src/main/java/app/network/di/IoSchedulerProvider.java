/*
 * Hands out RxJava's shared computation scheduler, whose thread count matches the available
 * processors. requireNonNull throws with the given message if it is null, and IoSchedulerHolder
 * keeps one provider instance.
 */
package app.network.di;

import java.util.Objects;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class IoSchedulerProvider implements Provider {
  
  @Override
  public Object get() {
    Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
    Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }
  
  public static final class IoSchedulerHolder {
    
    public static final IoSchedulerProvider INSTANCE = new IoSchedulerProvider();
  }
}
