/*
 * Deduplicates work by key. getOrCreate returns a deferred Observable that, on each subscription,
 * reuses the cached shared Observable for the key or builds one from jobFactory. The built job is
 * wrapped so that when it ends, RemoveEntryAction drops its map entry under the same lock.
 * ReplayingShare lets concurrent subscribers share one upstream subscription and hands late
 * joiners the last emitted value at once.
 */
package app.cache;

import com.jakewharton.rx.ReplayingShare;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.operators.observable.ObservableDefer;
import io.reactivex.internal.operators.observable.ObservableDoFinally;

import kotlin.jvm.internal.Intrinsics;

public final class JobCache<I, O> {
  
  public final com.annimon.stream.function.Function<I, Observable<O>> jobFactory;
  
  public final Map<I, Observable<O>> jobs;
  
  /**
   * Guards jobs, and RemoveEntryAction takes it too when removing an entry.
   */
  public final Object lock;
  
  public JobCache(com.annimon.stream.function.Function<I, Observable<O>> jobFactory) {
    Intrinsics.checkNotNullParameter(jobFactory, "jobFactory");
    this.jobFactory = jobFactory;
    this.jobs = new HashMap<>();
    this.lock = new Object();
  }
  
  // Shares one running job per key; the entry is dropped again once that job finishes.
  public final Observable<O> getOrCreate(I key) {
  // Runs at subscription time, not when getOrCreate is called, so resubscribing to the same
  // returned Observable after its job ended builds a fresh job.
  Callable deferredJob = new Callable() {
    @Override
    public Object call() {
      ObservableSource source;
      synchronized (lock) {
        // Check and insert happen under one lock, so two subscribers racing on the same key end up
        // with a single job.
        if (jobs.containsKey(key)) {
          source = jobs.get(key);
        } else {
          Observable job = jobFactory.apply(key);
          RemoveEntryAction removeEntry = new RemoveEntryAction(JobCache.this, key);
          Objects.requireNonNull(job);
          // doFinally sits upstream of the share, so the entry is removed only when the shared
          // upstream ends: on completion, on error, or when the last subscriber disposes.
          source = new ObservableDoFinally<>(job, removeEntry).compose(ReplayingShare.instance());
          Intrinsics.checkNotNullExpressionValue(source, "jobFactory.apply(input)\n\u2026eplayingShare.instance())");
          ((Map) jobs).put(key, source);
        }
      }
      return source;
    }
  };
    ObservableDefer deferred = new ObservableDefer<>(deferredJob);
        Intrinsics.checkNotNullExpressionValue(deferred, "Observable.defer {\n     \u2026}\n            }\n        }");
        return deferred;
    }
}
