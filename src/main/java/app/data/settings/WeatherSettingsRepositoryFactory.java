/*
 * Provider that creates a new WeatherSettingsRepository on every get(), using a Context and
 * WeatherPreferences fetched from its two providers at that moment.
 */
package app.data.settings;

import android.content.Context;

import javax.inject.Provider;

public final class WeatherSettingsRepositoryFactory implements Provider {
   public final Provider<Context> contextProvider;
   public final Provider<WeatherPreferences> weatherPrefsProvider;

   public WeatherSettingsRepositoryFactory(Provider<Context> contextProvider, Provider<WeatherPreferences> weatherPrefsProvider) {
      this.contextProvider = contextProvider;
      this.weatherPrefsProvider = weatherPrefsProvider;
   }

   /**
    * Whether repositories share one WeatherPreferences depends on the preferences provider handed
    * in.
    */
   @Override
   public Object get() {
      Context context = this.contextProvider.get();
      WeatherPreferences prefs = this.weatherPrefsProvider.get();
      return new WeatherSettingsRepository(context, prefs);
   }
}
