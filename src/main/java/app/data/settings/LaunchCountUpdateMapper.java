/*
 * Maps a launch count to a CompletableFromAction wrapping a LaunchCountIncrementer, so the
 * incremented value is written only when the returned Completable is subscribed.
 */
package app.data.settings;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromAction;

public final class LaunchCountUpdateMapper<T, R> implements Function {
   public final WeatherPreferences prefs;

   /**
    * Each call builds a new Completable, and subscribing to it twice runs the write twice.
    */
   @Override
   public Object apply(Object value) {
      Integer count = (Integer) value;
      CompletableFromAction completable = new CompletableFromAction(new LaunchCountIncrementer(this, count));
      return completable;
   }

   public LaunchCountUpdateMapper(WeatherPreferences prefs) {
      this.prefs = prefs;
   }
}
