/*
 * Case-insensitive lookup of a TemperatureUnit by constant name; the first constant whose name()
 * matches is returned, and null signals that the text names no constant.
 */
package app.data.settings;

import app.weather.model.units.TemperatureUnit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TemperatureUnitParser extends Lambda<TemperatureUnit> implements Function1<String, TemperatureUnit> {
   public static final TemperatureUnitParser INSTANCE = new TemperatureUnitParser();

   @Override
   public TemperatureUnit invoke(String text) {
      TemperatureUnit[] values = TemperatureUnit.values();
      int count = values.length;

      TemperatureUnit unit;
      // Linear scan over values(), which returns a fresh array on each call, so every parse copies
      // the constant list.
      for(int index = 0; index < count; ++index) {
         unit = values[index];
         if (StringsKt.equals(unit.name(), text, true)) {
            return unit;
         }
      }

      unit = null;
      return unit;
   }

   public TemperatureUnitParser() {
      super(1);
   }
}
