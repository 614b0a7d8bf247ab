/*
 * Exposes RxJava's shared io scheduler through the static provide() and through get(), which only
 * delegates, so both return the same scheduler. requireNonNull throws with its message if that
 * scheduler is null, and ThreadSchedulerHolder keeps one provider instance.
 */
package app.network.di;

import java.util.Objects;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ThreadSchedulerProvider implements Provider {
  
  public static Scheduler provide() {
    Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
    Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }
  
  @Override
  public Object get() {
    return provide();
  }
  
  public static final class ThreadSchedulerHolder {
    
    public static final ThreadSchedulerProvider INSTANCE = new ThreadSchedulerProvider();
  }
}
