/*
 * Parses text into a WeatherSource by case-insensitive match on constant names, returning
 * WeatherSettingsRepository.defaultWeatherSource instead of null when nothing matches.
 */
package app.data.settings;

import weather.model.WeatherSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class WeatherSourceParser extends Lambda<WeatherSource> implements Function1<String, WeatherSource> {
   public static final WeatherSourceParser INSTANCE = new WeatherSourceParser();

   @Override
   public WeatherSource invoke(String text) {
      WeatherSource fallback = WeatherSettingsRepository.defaultWeatherSource;
      WeatherSource[] values = WeatherSource.values();
      int count = values.length;
      int index = 0;

      WeatherSource source;
      // The loop advances past non-matching names; leaving it with index at count sets source to
      // null, which selects the fallback, so unknown text such as "abc" yields MetarAndMetNorway.
      while(true) {
         if (index < count) {
            source = values[index];
            if (!StringsKt.equals(source.name(), text, true)) {
               ++index;
               continue;
            }
         } else {
            source = null;
         }
         break;
      }

      return source != null ? source : fallback;
   }

   public WeatherSourceParser() {
      super(1);
   }
}
