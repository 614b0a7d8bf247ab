/*
 * Function that unwraps a com.annimon OptionalInt into an int, turning an empty optional into 0,
 * so an unset launch count reads as zero.
 */
package app.data.settings;

import com.annimon.stream.OptionalInt;

import io.reactivex.functions.Function;

public final class LaunchCountMapper<T, R> implements Function {
   public static final LaunchCountMapper INSTANCE = new LaunchCountMapper<>();

   @Override
   public Object apply(Object value) {
      OptionalInt optional = (OptionalInt) value;
      return optional.isPresent() ? optional.getAsInt() : 0;
   }
}
