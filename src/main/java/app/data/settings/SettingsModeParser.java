/*
 * Maps the stored settings-open mode string to an OpenMode: "0", "1" and "2" select NOT_OPEN,
 * DOUBLE_TAP and TRIPLE_TOUCH.
 */
package app.data.settings;

import gesture.OpenMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingsModeParser extends Lambda<OpenMode> implements Function1<String, OpenMode> {
   public static final SettingsModeParser INSTANCE = new SettingsModeParser();

   @Override
   public OpenMode invoke(String text) {
      // Unrecognised text such as "5" falls through to DOUBLE_TAP; a null string makes the switch
      // throw NullPointerException.
      switch(text) {
      case "0":
         return OpenMode.NOT_OPEN;
      case "1":
         return OpenMode.DOUBLE_TAP;
      case "2":
         return OpenMode.TRIPLE_TOUCH;
      default:
         break;
      }
      return OpenMode.DOUBLE_TAP;
   }

   public SettingsModeParser() {
      super(1);
   }
}
