/*
 * RxJava Action that stores a launch count one higher than the value it was built with, writing
 * through the mapper's prefs.
 */
package app.data.settings;

import io.reactivex.functions.Action;

public final class LaunchCountIncrementer implements Action {
   public final LaunchCountUpdateMapper mapper;
   public final Integer count;

   /**
    * A count of 3 writes 4; a null count throws on unboxing.
    */
   @Override
   public final void run() {
      this.mapper.prefs.launchCount.set(this.count.intValue() + 1);
   }

   public LaunchCountIncrementer(LaunchCountUpdateMapper mapper, Integer count) {
      this.mapper = mapper;
      this.count = count;
   }
}
