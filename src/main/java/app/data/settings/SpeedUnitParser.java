/*
 * Resolves text to the SpeedUnit whose name() equals it ignoring case, so lowercase stored text
 * still matches, and yields null for unknown text.
 */
package app.data.settings;

import app.weather.model.units.SpeedUnit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SpeedUnitParser extends Lambda<SpeedUnit> implements Function1<String, SpeedUnit> {
   public static final SpeedUnitParser INSTANCE = new SpeedUnitParser();

   @Override
   public SpeedUnit invoke(String text) {
      SpeedUnit[] values = SpeedUnit.values();
      int count = values.length;

      SpeedUnit unit;
      // The null below is reached only after every constant has been compared without a match.
      for(int index = 0; index < count; ++index) {
         unit = values[index];
         if (StringsKt.equals(unit.name(), text, true)) {
            return unit;
         }
      }

      unit = null;
      return unit;
   }

   public SpeedUnitParser() {
      super(1);
   }
}
