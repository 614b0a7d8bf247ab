/*
 * Reports device details: the default locale's language code and the app's version name, read from
 * the package manager.
 */
package app.data.settings;

import android.content.Context;

import app.weather.cache.WeatherTimeCache;

import java.util.Locale;

public final class DeviceInfo {
   public final Context context;
   public final WeatherTimeCache timeDataStore;

   public DeviceInfo(Context context, WeatherTimeCache timeDataStore) {
      this.context = context;
      this.timeDataStore = timeDataStore;
   }

   /**
    * Reads Locale.getDefault() on each call, so it follows locale changes; for an English locale
    * it returns "en".
    */
   public final String getLanguage() {
      Locale locale = Locale.getDefault();
      String language = locale.getLanguage();
      return language;
   }

   public final String getVersionName() {
      // getPackageInfo declares a checked NameNotFoundException; the catch hands any throwable to
      // sneakyThrow so it escapes unwrapped without a throws clause.
      try {
         String versionName = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
         return versionName;
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // Rethrows the caught exception unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
