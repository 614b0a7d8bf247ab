/*
 * Runs when a JobCache job ends and removes that job's key from the cache map under the cache's
 * lock, so the next subscription for the key builds a new job.
 */
package app.cache;

import io.reactivex.Observable;
import io.reactivex.functions.Action;

public final class RemoveEntryAction implements Action {
  
  public final JobCache<?, ?> jobCache;
  
  public final Object key;
  
  public RemoveEntryAction(JobCache<?, ?> jobCache, Object key) {
    this.jobCache = jobCache;
    this.key = key;
  }
  
  @Override
  public final void run() {
    JobCache<?, ?> cache = jobCache;
    Object entryKey = key;
    synchronized (cache.lock) {
      Observable removed = cache.jobs.remove(entryKey);
    }
  }
}
