/*
 * Same conversion as LaunchCountMapper: an OptionalInt becomes its value, or 0 when empty; any
 * other input fails the cast with ClassCastException.
 */
package app.data.settings;

import com.annimon.stream.OptionalInt;

import io.reactivex.functions.Function;

public final class OptionalIntMapper<T, R> implements Function {
   public static final OptionalIntMapper INSTANCE = new OptionalIntMapper<>();

   @Override
   public Object apply(Object value) {
      OptionalInt optional = (OptionalInt) value;
      return optional.isPresent() ? optional.getAsInt() : 0;
   }
}
