/*
 * Turns stored text into a PressureUnit by comparing it with each constant's name() ignoring case,
 * in declaration order, and returns null when nothing matches.
 */
package app.data.settings;

import app.weather.model.units.PressureUnit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PressureUnitParser extends Lambda<PressureUnit> implements Function1<String, PressureUnit> {
   public static final PressureUnitParser INSTANCE = new PressureUnitParser();

   @Override
   public PressureUnit invoke(String text) {
      PressureUnit[] values = PressureUnit.values();
      int count = values.length;

      PressureUnit unit;
      for(int index = 0; index < count; ++index) {
         unit = values[index];
         if (StringsKt.equals(unit.name(), text, true)) {
            return unit;
         }
      }

      unit = null;
      return unit;
   }

   /**
    * Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
    */
   public PressureUnitParser() {
      super(1);
   }
}
